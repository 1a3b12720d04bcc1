/*
 * Binds the consultation-package section of a counselor home page: a vertical list of the tutor's
 * consult packages and, under it, a line of agreement text with a tappable middle part. The
 * constructor attaches a lazily built CounselorSalesPackAdapter before any bind happens. Each bind
 * resets selection state on the packages and submits them. Whatever package the adapter hands to
 * its callback is posted on the default EventBus as a RefreshCounselorPriceEvent, so whoever
 * subscribes to that event can react without holding a reference to this holder.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.holder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_service.counselor.adapter.CounselorSalesPackAdapter
import com.bribelia.module_func_service.counselor.adapter.multi.event.RefreshCounselorPriceEvent
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemHolderCounselorPackBinding
import com.bribelia.module_resource.R
import org.greenrobot.eventbus.EventBus

class CounselorPackViewHolder(
    private val viewBinding: ServiceItemHolderCounselorPackBinding,
    private val activity: BaseActivity?,
) : BaseViewHolder<CounselorHomeResponse>(viewBinding) {

    /**
     * Built from the companion, so the adapter's callback captures no holder state; first accessed
     * from initRecyclerView during init.
     */
    private val packAdapter by lazy { createPackAdapter() }

    init {
        initRecyclerView()
    }

    override fun bindHolderData(data: CounselorHomeResponse) {
        bindPackages(data.tutor)
        bindPrivacyText(data.tutor)
    }

    private fun bindPackages(tutor: CounselorHomeResponse.Tutor) {
        for ((index, it) in tutor.consultPackage.withIndex()) {
            // Runs on every bind, so a re-bind always moves the selection back to the first
            // package; an empty list selects nothing and submits an empty list.
            it.uiSelected = index == 0
            it.uiUnSelectDrawableRes = R.drawable.mr_radio_round_normal
            it.uiSelectDrawableRes = R.drawable.mr_radio_round_checked
        }
        packAdapter.submitList(tutor.consultPackage)
    }

    private fun bindPrivacyText(tutor: CounselorHomeResponse.Tutor) {
        viewBinding.run {
            serviceTvServicePrivacy1.apply {
                highlightColor = AppKit.getColor(R.color.mr_trans)
                // LinkMovementMethod is what delivers taps to the ClickableSpan in the text;
                // without it the agreement link would not respond.
                movementMethod = LinkMovementMethod.getInstance()
                text = createRichText(tutor)// 赋值到textview中
            }
        }
    }

    companion object {
        private fun createPackAdapter(): CounselorSalesPackAdapter = CounselorSalesPackAdapter {
            postRefreshPriceEvent(it)
        }

        /**
         * A null item still posts an event: the price becomes the string "null", id, times and
         * title are null, and isNew falls back to 0.
         */
        private fun postRefreshPriceEvent(item: CounselorHomeResponse.Tutor.ConsultPackage?) {
            with(EventBus.getDefault()) {
                post(
                    RefreshCounselorPriceEvent(
                        "${item?.packagePrice}",
                        item?.let {
                            "${it.id}"
                        },
                        item?.times,
                        item?.title,
                        item?.isNew ?: 0
                    )
                )
            }
        }
    }

    /**
     * Span offsets come from the appended lengths. With the defaults, prefix is 3 chars, content 6
     * and suffix 4, so the link covers [3, 9) and the suffix color [9, 13). A null piece adds an
     * empty string and a zero-length range.
     */
    private fun createRichText(
        tutor: CounselorHomeResponse.Tutor?,
        prefix: String? = "请点击",
        content: String? = "《服务协议》",
        suffix: String? = "完成签署"
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        val prefixLen = prefix.orEmpty().also { builder.append(it) }.length
        val contentLen = content.orEmpty().also { builder.append(it) }.length
        val suffixLen = suffix.orEmpty().also { builder.append(it) }.length

        val prefixColorSpan: ForegroundColorSpan = ForegroundColorSpan(AppKit.getColor(R.color.gx_text_primary_color))
        val contentColorSpan = ForegroundColorSpan(AppKit.getColor(R.color.gx_text_primary_green_color))
        val suffixColorSpan: ForegroundColorSpan = ForegroundColorSpan(AppKit.getColor(R.color.gx_text_primary_color))

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // tutor may be null here, in which case a null signature is passed to the page
                // path.
                WebRouterHelper.openWebPage(H5PagePath.consultingAgreementWithSignature(tutor?.signature), pageTitle = "咨询服务协议")
            }

            // Overrides the default link look so the agreement shows green, without underline or
            // shadow, whatever the TextView's link color is.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.run {
                    color = AppKit.getColor(R.color.gx_text_primary_green_color)
                    isUnderlineText = false
                    clearShadowLayer()
                }
            }
        }, prefixLen, prefixLen + contentLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(prefixColorSpan, 0, prefixLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(contentColorSpan, prefixLen, prefixLen + contentLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(suffixColorSpan, prefixLen + contentLen, prefixLen + contentLen + suffixLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return builder
    }


    private fun initRecyclerView() {
        viewBinding.serviceRlvPack.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = packAdapter
        }
    }
}
