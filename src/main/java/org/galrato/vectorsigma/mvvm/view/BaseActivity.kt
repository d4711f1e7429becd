package org.galrato.vectorsigma.mvvm.view

import android.support.v7.app.AppCompatActivity

/**
 * The app's activities are AppCompat activities, so they share its themes and support toolbar.
 */
abstract class BaseActivity : AppCompatActivity()
