/*
 * Renders order rows and opens the refund application dialog from Gson-built beans to check which
 * refund actions each status allows and how the dialog validates a reason. A lazily built activity
 * serves as the context for both the rows and the dialog. Building it also initialises Toaster and
 * signs a user in. order() and refundCheck() vary only the fields under test. idle() advances the
 * main looper so the dialog's posted work and delayed taps are processed. After each test, the
 * user id is reset.
 */
package com.bribelia.module_func_profile.order

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.Global
import com.bribelia.module_func_discover.SignedInUser
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.activity.ProfileAccountCancelActivity
import com.bribelia.module_func_profile.order.adapter.ProfileOrderRecordDataAdapter
import com.bribelia.module_func_profile.order.dialog.RefundOrderApplyDialog
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRecordDataBean
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRefundCheckBean
import com.google.gson.Gson
import com.hjq.toast.Toaster
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Which refund actions an order row offers by its status, and the refund application dialog's rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class OrderRefundRulesTest {

    /**
     * Lazy, so only a test that needs a context pays for the activity. Toaster and the sign-in are
     * done once per test instance, before the activity exists.
     */
    private val host by lazy {
        Toaster.init(RuntimeEnvironment.getApplication())
        // The dialog's confirm button acts for a signed-in user only.
        SignedInUser.signIn()
        Robolectric.buildActivity(ProfileAccountCancelActivity::class.java).setup().get()
    }

    @After
    fun signOut() {
        // Resets the user id that host's sign-in set, since SignedInUser is shared across tests.
        SignedInUser.userId = ""
    }

    /**
     * Only the status, type and service-package flag vary. The refund amount (30) and the rights
     * surplus (12) are what the row texts are checked against.
     */
    private fun order(status: Int, type: String = "1", servicePackage: Int = 0) = Gson().fromJson(
        """{"goods_name":"课程","images":"","order_tag":"","order_type":"$type","pay_time":"2024-01-01",
           "service_name":"","total_fee":"99","can_refund":1,"order_status":$status,"status_text":"s$status",
           "refund_amount":"30","is_service_package":$servicePackage,"eltetec_order_id":"E1",
           "rights":{"times":"30","surplus":"12"}}""",
        ProfileOrderRecordDataBean.Order::class.java
    )

    /** Binds one order the way the order list does and returns the row. */
    private fun row(order: ProfileOrderRecordDataBean.Order): View {
        // No-op callbacks: only visibility and texts are checked, not clicks.
        val adapter = ProfileOrderRecordDataAdapter(object : ProfileOrderRecordDataAdapter.SubOrderItemClick {
            override fun refundApply(orderId: String, secondSource: Int) {}
            override fun refundCancel(refundId: Int) {}
            override fun refundDetail(refundId: Int) {}
        })
        adapter.submitList(listOf(order))
        // The holder is created with a real RecyclerView parent so the row inflates with the
        // list's layout params. It is bound directly, with no layout pass.
        val holder = adapter.createViewHolder(RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }, 0)
        adapter.bindViewHolder(holder, 0)
        return holder.itemView
    }

    /**
     * Checks only the view's own visibility, not its parents'.
     */
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun orderRowsOfferTheRefundActionsTheirStatusAllows() {
        // Status 2 offers applying only.
        val paid = row(order(status = 2))
        assertTrue(paid.shown(R.id.order_refund_apply_btn))
        assertFalse(paid.shown(R.id.order_refund_detail_btn) || paid.shown(R.id.order_refund_cancel_btn))

        // Status 8 offers the refund's detail and its cancel, but no new application.
        val refunding = row(order(status = 8))
        assertFalse(refunding.shown(R.id.order_refund_apply_btn))
        assertTrue(refunding.shown(R.id.order_refund_detail_btn) && refunding.shown(R.id.order_refund_cancel_btn))

        val refunded = row(order(status = 7))
        assertFalse(refunded.shown(R.id.order_refund_apply_btn))
        // refund_amount "30" is shown with the refunded label and currency sign.
        assertEquals("已退款: ￥30", refunded.findViewById<android.widget.TextView>(R.id.order_record_refund_money).text.toString())

        // A service package shows its remaining days, and its refund details whatever its status.
        val servicePackage = row(order(status = 3, type = "8", servicePackage = 1))
        // The surplus of 12 from rights, rather than the total of 30, is the remaining-day count.
        assertEquals("12天", servicePackage.findViewById<android.widget.TextView>(R.id.order_record_surplus_day).text.toString())
        // A service package with status 3 offers no apply, yet still shows its detail.
        assertFalse(servicePackage.shown(R.id.order_refund_apply_btn))
        assertTrue(servicePackage.shown(R.id.order_refund_detail_btn))
    }

    /**
     * Two reasons, ids 5 and 6, none preselected. The dialog therefore starts with no reason
     * chosen.
     */
    private fun refundCheck(orderType: Int) = Gson().fromJson(
        """{"goodsInfo":{"count":1,"goodsId":"g","goodsName":"正念课"},
           "orderInfo":{"orderId":"o1","orderType":$orderType,"remainingAmount":"60","remainingCnt":2},
           "preCloseItems":[],"refundReason":[{"id":5,"name":"不想要了","selected":0},{"id":6,"name":"买错了","selected":0}]}""",
        ProfileOrderRefundCheckBean::class.java
    )

    /**
     * Advances the looper clock by 600 ms by default, past the 500 ms window the confirm button
     * keeps between taps.
     */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun refundIsAppliedOnlyWithAReasonAndCarriesTheChosenOnes() {
        var applied: List<Int>? = null
        // Records the reason ids the dialog applies with.
        val dialog = RefundOrderApplyDialog(host, refundCheck(orderType = 1)) { ids, _ -> applied = ids }
        dialog.show()
        idle()
        // Orders of type 1 or 2 list their remaining count beside the name and amount.
        assertEquals(3, dialog.findViewById<RecyclerView>(R.id.refund_info_recycler).adapter!!.itemCount)

        // No reason is chosen yet, so the tap must be refused with a toast and the dialog must
        // stay open.
        dialog.findViewById<View>(R.id.dialog_confirm).performClick()
        idle()
        assertNull(applied)
        assertTrue(dialog.isShowing)
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast())

        val reasons = dialog.findViewById<RecyclerView>(R.id.refund_reason_recycler)
        // The reason list gets a measure and layout pass so it creates its view holders. Without
        // it, findViewHolderForAdapterPosition would find none.
        reasons.measure(0, 0)
        reasons.layout(0, 0, 1000, 1000)
        // Position 1 is the reason with id 6.
        reasons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The confirm button ignores a second tap within 500 ms of the first.
        Thread.sleep(600)
        // This tap follows a 600 ms real sleep, so it falls outside the first tap's 500 ms window.
        dialog.findViewById<View>(R.id.dialog_confirm).performClick()
        idle()
        // Only the tapped reason's id is applied, and the dialog then closes.
        assertEquals(listOf(6), applied)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun otherOrderTypesListNoRemainingCount() {
        val dialog = RefundOrderApplyDialog(host, refundCheck(orderType = 5)) { _, _ -> }
        dialog.show()
        idle()
        // With order type 5, only the name and amount rows are listed.
        assertEquals(2, dialog.findViewById<RecyclerView>(R.id.refund_info_recycler).adapter!!.itemCount)
    }
}
