/*
 * View model for one user's articles: each articles(pid) call asks ArticleRepository.contentList
 * again and returns its LiveData as is.
 */
package org.galrato.alphabrowser.ui.main.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.repository.ArticleRepository
import org.galrato.alphabrowser.data.room.Article
import javax.inject.Inject

class ArticlesVM @Inject constructor(val repository: ArticleRepository) : ViewModel() {
    fun articles(pid: Int): LiveData<Resource<ArrayList<Article>>> = repository.contentList(pid)
}
