package app.ui.effects

/** Named alpha levels, as the fraction of full opacity. */
enum class AlphaLevels(val fraction: Float) {
    V_50(0.50f),
    V_60(0.60f),
    V_75(0.75f),
    V_87(0.87f),
    V_95(0.95f),
}
