package diffing

import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.ui.effects.CategoryDisplayData
import app.ui.effects.CategoryDisplayDataProvider
import app.ui.effects.applyCardTint
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemPlaybackSpeedSettingsBinding
import app.view.inflater
import contextutil.color as getColorCompat
import app.view.context

class PlaybackSpeedViewHolder private constructor(

    private val binding: ListItemPlaybackSpeedSettingsBinding,
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val playbackSpeedProvider: () -> Float,
    private val colorProvider: () -> Int,
    private val onPlaybackSpeedChange: (Float) -> Unit

) : DelegateViewHolder<EmptyItem>(binding.root) {

    constructor(
        parent: RecyclerView,
        categoryDisplayDataProvider: CategoryDisplayDataProvider,
        playbackSpeedProvider: () -> Float,
        colorProvider: () -> Int,
        onPlaybackSpeedChange: (Float) -> Unit
    ) : this(
        parent.inflater<ListItemPlaybackSpeedSettingsBinding>(false),
        categoryDisplayDataProvider, playbackSpeedProvider = playbackSpeedProvider, colorProvider, onPlaybackSpeedChange
    )


    private lateinit var displayData: CategoryDisplayData
    private val selectedColor: Int

    init {
        // Resolved once per holder and used as the selected tint for all three buttons.
        selectedColor = context.getColorCompat(R.color.buttonNoteBackgroundTheme)

        // After the callback runs, the highlight is read back from playbackSpeedProvider, so it
        // shows what the provider reports, not just the button that was pressed.
        binding.speedX1Button.setOnClickListener {
            onPlaybackSpeedChange(1f)
            updateSpeedSelection()
        }

        binding.speedX15Button.setOnClickListener {
            onPlaybackSpeedChange(1.5f)
            updateSpeedSelection()
        }

        binding.speedX2Button.setOnClickListener {
            onPlaybackSpeedChange(2f)
            updateSpeedSelection()
        }
    }

    override fun bind(item: EmptyItem) {

        // Read at every bind because EmptyItem carries no color of its own.
        val color: Int = colorProvider()
        displayData = categoryDisplayDataProvider.getDisplayData(color)

        updateSpeedSelection()

        binding.speedX1Button.applyCardTint(displayData.cardColor, selectedColor)
        binding.speedX15Button.applyCardTint(displayData.cardColor, selectedColor)
        binding.speedX2Button.applyCardTint(displayData.cardColor, selectedColor)

    }


    private fun updateSpeedSelection() {
        val selectedSpeed = playbackSpeedProvider()

        // Exact float comparison works here because 1, 1.5 and 2 are exactly representable. Any
        // other speed leaves no button selected.
        binding.speedX1Button.isSelected = selectedSpeed == 1f
        binding.speedX15Button.isSelected = selectedSpeed == 1.5f
        binding.speedX2Button.isSelected = selectedSpeed == 2f
    }

}
