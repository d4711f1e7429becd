/*
 * Same shape as FollowedVM: it wraps the repository's followed-user LiveData, fetched once at
 * construction, for the energy screen to observe.
 */
package org.galrato.alphabrowser.ui.me.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.repository.FollowRepository
import org.galrato.alphabrowser.data.room.User
import javax.inject.Inject

class EnergyVM @Inject constructor(val repository: FollowRepository) : ViewModel() {
    val followed: LiveData<Resource<ArrayList<User>>> = repository.followedList()
}
