/*
 * A RecyclerView holder for the banner row. It hosts a banner widget that pages through the image
 * URLs in bannerData, with a label that reads current page over total. The child adapter is
 * created lazily and attached once in init. Each bind hands it the new URL list and refreshes it.
 * currentPage is shared between the page listener and the bind, so the label's page number comes
 * from the last selected page.
 */
package com.bribelia.module_func_home.goods.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_home.databinding.HomeItemGoodsBannerBinding
import com.bribelia.module_func_home.databinding.HomeItemGoodsBannerChildBinding
import com.bribelia.module_func_home.goods.adapter.bean.GoodWrapperBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

// 实际上是一个 banner item viewholder
class GoodsBannerViewHolder(
    val glideValidContext: Context,
    val viewBinding: HomeItemGoodsBannerBinding
) : BaseViewHolder<GoodWrapperBean>(viewBinding) {

    /**
     * Zero-based index of the last selected page; it is not reset on bind, so a rebind labels with
     * the page chosen under the previous data.
     */
    private var currentPage = 0

    // 通过 banner 实现内部多页滚动
    private val childAdapter by lazy {
        createChildAdapter()
    }

    init {
        // Attached once per holder; later binds only swap the data inside this adapter.
        viewBinding.homeGoodBanner.setAdapter(childAdapter)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun bindHolderData(data: GoodWrapperBean) {
        viewBinding.homeGoodBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPage = position
                // Selecting position 2 of five images shows "3/5"; with null bannerData the total
                // prints as "null".
                viewBinding.homeTvGoodBannerIndex.text =
                    "${currentPage + 1}/${data.bannerData?.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Sets the label before any page event arrives; with currentPage 0 and four images it
        // reads "1/4".
        viewBinding.homeTvGoodBannerIndex.text =
            "${currentPage + 1}/${data.bannerData?.size}"
        childAdapter.setDatas(
            data.bannerData
        )
        childAdapter.notifyDataSetChanged()
    }

    /**
     * Starts with no pages; real URLs arrive through bindHolderData.
     */
    private fun createChildAdapter() = GoodsBannerChildAdapter(
        emptyList()
    )

    inner class GoodsBannerChildAdapter(
        bannerList: List<String>
    ) : BannerAdapter<String, BaseViewHolder<String>>(
        bannerList
    ) {
        override fun onBindView(
            holder: BaseViewHolder<String>?,
            data: String?,
            position: Int,
            size: Int
        ) {
            // A null URL leaves the recycled page showing whatever it held before.
            if (data == null) {
                return
            }

            holder?.bindHolderData(data)

        }

        override fun onCreateHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<String> {
            // Inflated without attaching to parent, since the pager adds the view itself.
            return GoodsBannerChildViewHolder(
                HomeItemGoodsBannerChildBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false
                )
            )
        }

        inner class GoodsBannerChildViewHolder(
            val viewBinding: HomeItemGoodsBannerChildBinding
        ) : BaseViewHolder<String>(viewBinding) {
            override fun bindHolderData(data: String) {
                viewBinding.homeIvBannerPic.loadImageWithDefaults(data)
            }

        }
    }
}
