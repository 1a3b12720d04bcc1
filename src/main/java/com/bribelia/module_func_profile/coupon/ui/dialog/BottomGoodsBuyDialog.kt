/*
 * Shows a bottom-anchored dialog that lists coupon goods in a RecyclerView and reports which goods
 * item the user picks. onCreate sets the lazily inflated binding as the content view, then wires
 * up the list and the close icon. A buy click in any row goes through CouponItemBinder, which
 * calls onClick with that item, and then the dialog dismisses itself.
 */
package com.bribelia.module_func_profile.coupon.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.bribelia.module_base.ktextention.dp2px
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.adapter.CommonItemDecoration
import com.bribelia.module_business_base.dialog.BaseDialog
import com.bribelia.module_func_profile.coupon.data.bean.CouponGoodsBean
import com.bribelia.module_func_profile.coupon.ui.holder.CouponItemBinder
import com.bribelia.module_func_profile.databinding.DialogCouponGoodsBinding

class BottomGoodsBuyDialog(
    context: Context,
    val goodsList: List<CouponGoodsBean>,
    private val onClick: (CouponGoodsBean) -> Unit
) : BaseDialog(context, R.style.bbc_dialog_bottom, Gravity.BOTTOM) {

    /**
     * Renames the generated getter on the JVM so it doesn't clash with the explicit getBinding()
     * below. The layout is inflated on first access, using the dialog's own layoutInflater.
     */
    @get:JvmName("lazyBinding")
    private val binding: DialogCouponGoodsBinding by lazy { inflateBinding() }

    private fun inflateBinding(): DialogCouponGoodsBinding {
        val layoutInflater = layoutInflater
        return DialogCouponGoodsBinding.inflate(layoutInflater)
    }

    fun getBinding(): DialogCouponGoodsBinding {
        return binding
    }

    /**
     * onCreate calls this once. Each further call would add another item decoration and swap in a
     * new adapter.
     */
    fun initGoodsList() {
        val goodsRecycler = getBinding().goodsRecycler
        val adapter = MultiTypeAdapter()
        goodsRecycler.layoutManager = LinearLayoutManager(goodsRecycler.context)
        // The 12dp and 20dp values are converted to pixels and passed as the first and last
        // offsets.
        goodsRecycler.addItemDecoration(
            CommonItemDecoration(
                firstOffset = 12.dp2px(),
                lastOffset = 20.dp2px()
            )
        )
        // Clicking an item reports it and closes the dialog
        adapter.register(CouponGoodsBean::class.java, CouponItemBinder { bean ->
            onClick.invoke(bean)
            dismiss()
        })
        adapter.items = goodsList
        goodsRecycler.adapter = adapter
    }

    private fun initCloseButton() {
        getBinding().dialogIvClose.setOnClickListener { this.dismissDialog(it) }
    }

    private fun dismissDialog(view: View) {
        this.dismiss()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Back presses and taps outside don't close the dialog, so it closes through the close
        // icon or by choosing an item.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(getBinding().root)
        initGoodsList()
        initCloseButton()
    }
}
