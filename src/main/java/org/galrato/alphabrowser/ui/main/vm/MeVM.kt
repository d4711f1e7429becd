/*
 * Loads the personal record once per view model, off the main thread, and posts it to observers;
 * the click handlers start other screens from the clicked view's context.
 */
package org.galrato.alphabrowser.ui.main.vm

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Intent
import android.net.Uri
import android.view.View
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.ioThread
import org.galrato.alphabrowser.data.room.Personal
import org.galrato.alphabrowser.data.room.PersonalDao
import org.galrato.alphabrowser.ui.me.EnergyActivity
import org.jetbrains.anko.internals.AnkoInternals
import javax.inject.Inject

/**
 * The Me tab: the stored Personal row, read off the main thread, and the tab's click handlers.
 */
class MeVM @Inject constructor(val personalDao: PersonalDao) : ViewModel() {
    val personal = MutableLiveData<Personal>()

    init {
        // postValue rather than setValue, because this block runs off the main thread; when no row
        // is stored, observers receive null.
        ioThread { personal.postValue(personalDao.getPersonal()) }
    }

    fun onEnergyClicked(view: View) {
        AnkoInternals.internalStartActivity(view.context, EnergyActivity::class.java, emptyArray())
    }

    fun onFeedbackClicked(view: View) {
        val context = view.context
        // The mailto URI carries no address, so the mail app is left to fill it in; the subject is
        // the app name.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_feedback)))
    }
}
