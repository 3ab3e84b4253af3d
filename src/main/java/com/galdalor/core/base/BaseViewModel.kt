/*
 * Common parent for view models; it adds nothing to ViewModel.
 */
package com.galdalor.core.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
