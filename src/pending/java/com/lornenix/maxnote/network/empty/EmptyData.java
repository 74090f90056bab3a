package com.lornenix.maxnote.network.empty;

import ni.l_2;

/**
 * Carries no fields, so every instance holds the same data.
 */
@l_2(generateAdapter = true)
public final class EmptyData {
}
