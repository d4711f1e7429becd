/*
 * Shows a page in a WebView, opened through intent with a title, a URL and a local flag. When
 * local is false the URL is loaded directly. When it is true, the URL's text is read on a
 * background thread, spliced into the bundled www/index.html template at its ===content=== marker,
 * and loaded as HTML. A progress bar tracks loading throughout.
 */
package org.galrato.vectorsigma.mvvm.view

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import java.net.URL

import kotlinx.android.synthetic.main.activity_web_view.*
import org.galrato.alphabrowser.common.retrofit.ioThread
import org.galrato.alphabrowser.common.retrofit.mainThread
import org.galrato.vectorsigma.R
import org.galrato.vectorsigma.extensions.fileAsString
import org.jetbrains.anko.internals.AnkoInternals

import timber.log.Timber

class WebViewActivity : BaseActivity() {
    val MIME_TYPE="text/html"
    val ENCODING="utf-8"

    companion object {
        val PARA_TITLE="title"
        val PARA_URL="url"
        val PARA_LOCAL="local"
        /**
         * Starts the activity with the three values as extras under the PARA_ keys that onCreate
         * reads back; local is read with a default of false.
         */
        fun intent(context: Context,title:String,url:String,local:Boolean)=AnkoInternals.internalStartActivity(context,WebViewActivity::class.java,
                        arrayOf(PARA_TITLE to title,
                        PARA_URL to url,
                        PARA_LOCAL to local)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.let {
            it.subtitle=""
            setSupportActionBar(it)
        }

        webView.settings.apply {
            javaScriptEnabled=true
        }
        // The bar is shown for any progress below 100 and hidden at exactly 100, so each new load
        // shows it again.
        webView.webChromeClient=object :WebChromeClient(){
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if(newProgress<100){
                    if(progressBar.visibility==View.GONE){
                        progressBar.visibility=View.VISIBLE
                    }
                }

                progressBar.progress=newProgress
                if(newProgress==100){
                    progressBar.visibility=View.GONE
                }
            }
        }

        intent?.let {
            setTitle(it.getStringExtra(PARA_TITLE))
            val url=it.getStringExtra(PARA_URL)
            val local=it.getBooleanExtra(PARA_LOCAL,false)

            Timber.i(url)

            // Built before the branch, so a malformed address throws here even when the page would
            // be loaded directly.
            val address=URL(url)
            if(local){
                // Read the content off the main thread and embed it into the bundled page template
                ioThread {
                    val content=address.readText()
                    val indexHtml=assets.fileAsString("www","index.html")
                            .replace("===content===",content)
                    Timber.i(indexHtml)

                    // WebView calls must run on the UI thread, hence the switch back before
                    // loading.
                    mainThread {
                        webView.loadDataWithBaseURL("file:///android_asset/www/",indexHtml,MIME_TYPE,ENCODING,null)
                    }
                }


            }
            else{
                webView.loadUrl(url!!)
            }
        }

    }
}
