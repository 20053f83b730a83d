package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    // true when a screen asks MainActivity to close its drawer
    val drawerEvent = MutableLiveData<Boolean>()
}
