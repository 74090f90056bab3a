/*
 * On each favourite-fonts emission, rebuilds formatFontItems from all registered fonts, flags the
 * current and favourite ones, then sorts them with FontItemsComparator.
 */
package app.teldator

import fonts.FontRegistry
import app.format.font.FormatFontAdapterItem

internal suspend fun TeldaTorViewModel.subscribeToState(): Nothing =
    teldaTorController.favoriteFontsFlow.collect { favoriteFonts ->
        val favoriteFontNames = favoriteFonts.map { it.fontName }
        state.formatFontItems = FontRegistry.fonts.value.values
            .map {
                FormatFontAdapterItem(
                    id = it.name.hashCode().toLong(),
                    rtTypeface = it,
                    isSelected = it.name == currentFontName,
                    isFavorite = favoriteFontNames.contains(it.name),
                    formatFont = favoriteFonts.firstOrNull { font -> font.fontName == it.name },
                )
            }
            .sortedWith(FontItemsComparator())
    }
