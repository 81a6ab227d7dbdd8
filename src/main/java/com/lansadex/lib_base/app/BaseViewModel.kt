package com.lansadex.lib_base.app

import androidx.lifecycle.ViewModel

/**
 * Base of every screen's view model; screens without state of their own use it as is.
 */
open class BaseViewModel : ViewModel()
