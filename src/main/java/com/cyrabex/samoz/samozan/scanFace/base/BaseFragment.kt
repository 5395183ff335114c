/*
 * Common open base for fragments, inheriting RxLifecycle bindings from RxFragment.
 */
package com.cyrabex.samoz.samozan.scanFace.base

import com.trello.rxlifecycle3.components.support.RxFragment

open class BaseFragment : RxFragment()
