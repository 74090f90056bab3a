/*
 * Holds the state of a paused updateChecklistItem run on a WidgetService: the service, an item id,
 * a label and the last value it was resumed with.
 */
package app.checklist;

import com.lornenix.maxnote.service.widget.WidgetService;

import coroutines.context.d;

import vj.e_2;

@e_2(c = "com.lornenix.maxnote.service.widget.WidgetService", f = "WidgetService.kt", l = {49, 60}, m = "updateChecklistItem")
public final class UpdateChecklistItemContinuation extends vj.c_2 {
    public WidgetService widget;
    public int label;
    public final WidgetService service;
    public long itemId;
    public Object result;

    public UpdateChecklistItemContinuation(WidgetService widgetService, d<? super UpdateChecklistItemContinuation> continuation) {
        super((d) continuation);
        this.service = widgetService;
    }

    @Override
    public final Object x(Object obj) {
        // Stores the resumed value and sets the sign bit of label, then calls updateChecklistItem
        // again with zero for both long arguments, passing this object, whose fields keep the
        // saved state.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WidgetService.updateChecklistItem(this.service, 0L, 0L, this);
    }
}
