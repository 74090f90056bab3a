package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A one-time signal to the screen.
 */
class LiveEvent : MutableLiveData<Unit>()
