/*
 * Loads images into views through Glide and implements IImageLoader. The RequestManager is built
 * lazily from whichever fragment, activity or context the constructor received, then cached. A
 * load request normalises its URL through PathUtil.checkFileURL and shows a loading state. A blank
 * URL ends in the failure path at once; otherwise Glide delivers the drawable or a failure. Each
 * result goes to the ImageInfo listener when there is one, otherwise straight onto the view.
 */
package com.dranorio.teaching.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.hy.frame.common.IImageLoader

class ImageLoader : IImageLoader {

    private var act : Activity? = null
    private var fragment : Fragment? = null
    private var cxt : Context? = null
    private var glide: RequestManager? = null

    /**
     * Each constructor sets only one source, and a non-null manager is cached so Glide.with runs
     * only once.
     */
    private val g : RequestManager? get() {
        if (glide == null) {
            glide = fragment?.run {
                Glide.with(this)
            } ?: act?.run {
                Glide.with(this)
            } ?: cxt?.run {
                Glide.with(this)
            }
        }
        return glide
    }

    constructor(cxt: Context) {
        this.cxt = cxt
    }

    constructor(cxt: Activity) {
        this.act = cxt

    }

    constructor(cxt: Fragment) {
        this.fragment = cxt
    }

    override fun onPause() {
    }

    override fun onDestroy() {

    }

    override fun onResume() {
    }

    override fun load(v: View?, url: String?) {
        if (v == null) return
        if (url.isNullOrEmpty()) return
        val imageInfo = IImageLoader.ImageInfo.build(url, 0, 0, false)
        load(v, imageInfo)
    }

    override fun load(v: View?, info: IImageLoader.ImageInfo) {
        if (v == null) return
        // A relative path gets the base file URL in front of it, and an empty URL becomes null.
        info.url = PathUtil.checkFileURL(info.url)
        // A listener takes precedence over the loading resource, and a resource id of 0 means no
        // placeholder.
        if (info.listener != null) {
            info.listener?.onLoading(v)
        } else if (info.loading != 0) {
            setImage(v, info.loading)
        }
        // A blank URL never reaches Glide and is reported as a null completion or shown as the
        // fail resource.
        if (info.url.isNullOrBlank()) {
            if (info.listener != null) {
                info.listener?.onLoadComplete(v, null)
            } else if (info.fail != 0) {
                setImage(v, info.fail)
            }
        } else {
            try {
                g?.asDrawable()?.load(info.url)?.into(object : CustomViewTarget<View, Drawable>(v) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        loadFail(v, info)
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (info.listener != null) {
                            info.listener?.onLoadComplete(v, resource)
                        } else {
                            setImage(v, resource)
                        }
                    }
                })
            } catch (e : Exception) {
                e.printStackTrace()
                loadFail(v, info)
            }

        }
    }

    private fun loadFail(v: View, info: IImageLoader.ImageInfo) {
        if (info.listener != null) {
            info.listener?.onLoadComplete(v, null)
        } else if (info.fail != 0) {
            setImage(v, info.fail)
        }
    }

    /**
     * An ImageView gets the image as its content; any other view gets it as its background.
     */
    private fun setImage(v: View, res: Int) {
        if (v is ImageView) {
            v.setImageResource(res)
        } else {
            v.setBackgroundResource(res)
        }
    }

    private fun setImage(v: View, res: Drawable) {
        if (v is ImageView) {
            v.setImageDrawable(res)
        } else {
            v.background = res
        }
        // An animated GIF drawable does not play until it is started.
        if (res is GifDrawable) {
            res.start()
        }
    }
}
