/*
 * Keeps the formatting toolbar's state in a MutableStateFlow and exposes it three ways:
 * formatState for reads, formatController for the editor to push changes, and actionsFlow, which
 * maps each state to the list of toolbar items to show. The controller's provider and consumer
 * close over formatState. Every toolbar callback therefore writes into the flow and reaches every
 * collector of actionsFlow. pendingActions is exposed alongside but is not used here.
 */
package app.format

import adapter.DelegateItem
import android.text.Layout
import app.flow.asPropertyDelegate
import app.format.IntegerHelper as FormatAdapterItemsMapper
import com.lornenix.maxnote.domain.FormatActionType
import com.onegravity.rteditor.spans.HeaderSpan
import zenlalor.FormatButtonItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import richtext.RtOperationManager
import ui.delimiter.DelimiterItem
import viewmodel.CoroutineViewModel

class FormatViewModel(
    formatAdapterItemsMapper: FormatAdapterItemsMapper
) : CoroutineViewModel() {

    /**
     * A StateFlow skips values equal to the current one, and FormatState is a data class. A setter
     * that changes nothing, such as setBold(true) while already bold, therefore emits no new item
     * list.
     */
    private val formatStateFlow: MutableStateFlow<FormatState> = MutableStateFlow(FormatState())
    /**
     * Reads and writes go through formatStateFlow via asPropertyDelegate. The setter is private,
     * so outside code changes the state only through formatController.
     */
    var formatState: FormatState by formatStateFlow.asPropertyDelegate()
        private set

    /**
     * Each collector gets its own ActionsCollector and begins with the current state, because a
     * StateFlow hands its latest value to new collectors.
     */
    val actionsFlow: Flow<List<DelegateItem>> = ActionsFlow(formatStateFlow, formatAdapterItemsMapper)

    val pendingActions = RtOperationManager()

    /**
     * Lambdas rather than a captured value, so the controller always sees the latest state and
     * writes straight back into the flow.
     */
    val formatController: FormatController = FormatController(
        stateProvider = { formatState },
        stateConsumer = { newFormatState -> formatState = newFormatState }
    )

    /**
     * Collecting this flow collects the state flow with an ActionsCollector wrapped around the
     * downstream collector, so item lists are built one per emitted state.
     */
    private class ActionsFlow(
        private val formatStateFlow: Flow<FormatState>,
        private val formatAdapterItemsMapper: FormatAdapterItemsMapper,
    ) : Flow<List<DelegateItem>> {
        override suspend fun collect(collector: FlowCollector<List<DelegateItem>>) =
            formatStateFlow.collect(ActionsCollector(collector, formatAdapterItemsMapper))
    }

    // Turns every format state into the list of toolbar items shown for it.
    private class ActionsCollector(
        private val downstream: FlowCollector<List<DelegateItem>>,
        private val formatAdapterItemsMapper: FormatAdapterItemsMapper,
    ) : FlowCollector<FormatState> {
        /**
         * The mapper picks each toggle button's colour from the state and from whether that
         * button's format currently applies.
         */
        override suspend fun emit(formatState: FormatState) {
            val mapper = formatAdapterItemsMapper
            if (formatState.isExpanded) {
                // The expanded list has COLLAPSE, UNDO and REDO, then six groups split by
                // delimiters with distinct ids 0 to 5. FONT_COLOR and BACKGROUND_COLOR carry the
                // stored colour itself, null when cleared. Header and alignment buttons light up
                // by equality, e.g. headerLevel H2 marks only HEADER_2, null marks none, and
                // ALIGN_OPPOSITE marks ALIGNMENT_RIGHT.
                downstream.emit(listOf<DelegateItem>(
                    FormatButtonItem(FormatActionType.COLLAPSE, null),
                    FormatButtonItem(FormatActionType.UNDO, null, isEnabled = formatState.isUndoEnabled),
                    FormatButtonItem(FormatActionType.REDO, null, isEnabled = formatState.isRedoEnabled),
                    DelimiterItem(delimiterId = 0L),
                    FormatButtonItem(FormatActionType.BOLD, mapper.colorIfActive(formatState, formatState.isBold)),
                    FormatButtonItem(FormatActionType.ITALIC, mapper.colorIfActive(formatState, formatState.isItalic)),
                    FormatButtonItem(FormatActionType.UNDERLINE,
                        mapper.colorIfActive(formatState, formatState.isUnderline)),
                    FormatButtonItem(FormatActionType.STRIKETHROUGH,
                        mapper.colorIfActive(formatState, formatState.isStrikethrough)),
                    DelimiterItem(delimiterId = 1L),
                    FormatButtonItem(FormatActionType.BULLET, mapper.colorIfActive(formatState, formatState.isBullet)),
                    FormatButtonItem(FormatActionType.NUMBER, mapper.colorIfActive(formatState, formatState.isNumber)),
                    FormatButtonItem(FormatActionType.INDENT_INC, null),
                    FormatButtonItem(FormatActionType.INDENT_DEC, null),
                    DelimiterItem(delimiterId = 2L),
                    FormatButtonItem(FormatActionType.FONT_COLOR, formatState.fontColor, true),
                    FormatButtonItem(FormatActionType.BACKGROUND_COLOR, formatState.fontBackgroundColor, true),
                    FormatButtonItem(FormatActionType.FONT, mapper.colorIfActive(formatState, formatState.font != null)),
                    DelimiterItem(delimiterId = 3L),
                    FormatButtonItem(FormatActionType.HEADER_1,
                        mapper.colorIfActive(formatState, formatState.headerLevel == HeaderSpan.Level.H1)),
                    FormatButtonItem(FormatActionType.HEADER_2,
                        mapper.colorIfActive(formatState, formatState.headerLevel == HeaderSpan.Level.H2)),
                    FormatButtonItem(FormatActionType.HEADER_3,
                        mapper.colorIfActive(formatState, formatState.headerLevel == HeaderSpan.Level.H3)),
                    DelimiterItem(delimiterId = 4L),
                    FormatButtonItem(FormatActionType.ALIGNMENT_LEFT,
                        mapper.colorIfActive(formatState, formatState.alignment == Layout.Alignment.ALIGN_NORMAL)),
                    FormatButtonItem(FormatActionType.ALIGNMENT_CENTER,
                        mapper.colorIfActive(formatState, formatState.alignment == Layout.Alignment.ALIGN_CENTER)),
                    FormatButtonItem(FormatActionType.ALIGNMENT_RIGHT,
                        mapper.colorIfActive(formatState, formatState.alignment == Layout.Alignment.ALIGN_OPPOSITE)),
                    DelimiterItem(delimiterId = 5L),
                    FormatButtonItem(FormatActionType.SUPERSCRIPT,
                        mapper.colorIfActive(formatState, formatState.isSuperscript)),
                    FormatButtonItem(FormatActionType.SUBSCRIPT,
                        mapper.colorIfActive(formatState, formatState.isSubscript)),
                ))
            } else {
                // Collapsed shows only three items. Undo and redo still follow the state's enabled
                // flags, so they stay usable while the toolbar is collapsed.
                downstream.emit(listOf(
                    FormatButtonItem(FormatActionType.EXPAND, null),
                    FormatButtonItem(FormatActionType.UNDO, null, isEnabled = formatState.isUndoEnabled),
                    FormatButtonItem(FormatActionType.REDO, null, isEnabled = formatState.isRedoEnabled),
                ))
            }
        }
    }
}
