/*
 * Acts as a gate and a host. Without a login it hands off to SignInActivity and stops. Otherwise
 * it shows the bottom navigation and swaps the fragment in R.id.container per tab, and fragments
 * attached to it are injected through its dispatcher.
 */
package org.galrato.alphabrowser.ui.main

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.a78x56.bumblebee.ui.main.MeFragment
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.android.synthetic.main.activity_main.*
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.ui.account.SignInActivity
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity
import javax.inject.Inject

/**
 * The launcher: a user who is not logged in goes to sign in; otherwise the Followed and Me tabs.
 */
class MainActivity : BaseDIActivity(), HasSupportFragmentInjector {
    /**
     * Set by MainActivity_MembersInjector; holds the FragmentKey bindings, such as the one for
     * ArticlesFragment.
     */
    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector() = supportFragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!Account.isLogin()) {
            startActivity(Intent(this, SignInActivity::class.java))
            finish()
            return
        }
        setContentView(R.layout.activity_main)
        navigation.setOnNavigationItemSelectedListener { item ->
            show(if (item.itemId == R.id.navigation_me) MeFragment() else FollowedFragment())
            true
        }
        // After recreation the fragment manager restores the shown fragment, so only a fresh start
        // adds FollowedFragment.
        if (savedInstanceState == null) {
            show(FollowedFragment())
        }
    }

    private fun show(fragment: Fragment) {
        // Queued before the replace, so an ArticlesFragment pushed from the Followed tab is
        // dropped and back does not bring it over the newly chosen tab.
        supportFragmentManager.popBackStack()
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
