/*
 * Shows a carousel with one card per UiBannerCard. The banner library calls onCreateHolder to
 * inflate the card layout into a holder, then onBindView with each item. The holder loads the
 * card's picture and sends taps to AppGotoHelper with that card's bannerGoto value.
 */
package om.gxlabj.module_func_course_content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.youth.banner.adapter.BannerAdapter
import om.gxlabj.module_func_course_content.databinding.ItemBanerCardBinding

class BottomBannerCardAdapter(glideValidContext: Context,bannerList:List<UiBannerCard>):BannerAdapter<UiBannerCard,BottomBannerCardAdapter.UiBannerCardViewHolder>(bannerList) {
    val context = glideValidContext

    override fun onBindView(
        holder: UiBannerCardViewHolder?,
        data: UiBannerCard?,
        position: Int,
        size: Int,
    ) {
        // A null item binds nothing, so a reused holder keeps the picture and click target it
        // showed last.
        data?.let {
            holder?.bindHolderData(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): UiBannerCardViewHolder {
        // The attach flag is false because the banner attaches the returned view itself.
        val bannderContainerView  = ItemBanerCardBinding.inflate(LayoutInflater.from(parent?.context),parent,false)
        return UiBannerCardViewHolder(bannderContainerView)
    }
    inner class UiBannerCardViewHolder(val viewBinding:ItemBanerCardBinding): BaseViewHolder<UiBannerCard>(viewBinding){
        override fun bindHolderData(data: UiBannerCard) {
            bindCard(data)
        }
        fun handleBannerClick(card:UiBannerCard,view:View){
            AppGotoHelper.handleGoto(card.bannerGoto)
        }
        fun bindCard(card:UiBannerCard){
            // The listener is set again on each bind so that a reused view opens the card it now
            // shows.
            viewBinding.homeIvBannerPic.setOnClickListener {
                handleBannerClick(card,it)

            }
            viewBinding.homeIvBannerPic.loadImageWithDefaults(card.bannerPic)
        }

    }
}
