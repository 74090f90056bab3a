package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A one-time action id for the screen to run.
 */
class LiveAction : MutableLiveData<Int>()
