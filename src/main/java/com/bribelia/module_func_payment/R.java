package com.bribelia.module_func_payment;

public final class R {

    public static final class drawable {
        public static int ali_pay_amount = 2131230857;
        public static int pay_ali = 2131232108;
        public static int pay_dialog_close = 2131232109;
        public static int pay_icon_more = 2131232110;
        public static int pay_wechat = 2131232111;
    }

    public static final class id {
        public static int btnCancel = 2131362050;
        public static int btnConfirm = 2131362051;
        public static int check_title = 2131362210;
        public static int drug_title = 2131362412;
        public static int ll_more_pay = 2131363131;
        public static int payWayRecycler = 2131363506;
        public static int pay_amount_content = 2131363507;
        public static int pay_amount_title = 2131363508;
        public static int pay_back_btn = 2131363509;
        public static int pay_check_item_line = 2131363510;
        public static int pay_check_item_title = 2131363511;
        public static int pay_check_item_tv_price = 2131363512;
        public static int pay_dialog_close = 2131363513;
        public static int pay_dialog_confirm_btn = 2131363514;
        public static int pay_dialog_goods_name = 2131363515;
        public static int pay_dialog_price = 2131363516;
        public static int pay_dialog_title = 2131363517;
        public static int pay_dialog_title_way = 2131363518;
        public static int pay_drug_item_img = 2131363519;
        public static int pay_drug_item_line = 2131363520;
        public static int pay_drug_item_title = 2131363521;
        public static int pay_drug_item_tv_num = 2131363522;
        public static int pay_drug_item_tv_price = 2131363523;
        public static int pay_drug_item_tv_remark = 2131363524;
        public static int pay_drug_item_tv_sku = 2131363525;
        public static int pay_order_check_container = 2131363526;
        public static int pay_order_check_srv = 2131363527;
        public static int pay_order_drug_container = 2131363528;
        public static int pay_order_drug_srv = 2131363529;
        public static int pay_order_iv_address_more = 2131363530;
        public static int pay_order_iv_status = 2131363531;
        public static int pay_order_scale_container = 2131363532;
        public static int pay_order_scale_srv = 2131363533;
        public static int pay_order_treat_container = 2131363534;
        public static int pay_order_treat_srv = 2131363535;
        public static int pay_order_tv_address_container = 2131363536;
        public static int pay_order_tv_address_detail = 2131363537;
        public static int pay_order_tv_address_name = 2131363538;
        public static int pay_order_tv_express = 2131363539;
        public static int pay_order_tv_status = 2131363540;
        public static int pay_scale_item_line = 2131363541;
        public static int pay_scale_item_title = 2131363542;
        public static int pay_scale_item_tv_price = 2131363543;
        public static int pay_treat_item_line = 2131363544;
        public static int pay_treat_item_title = 2131363545;
        public static int pay_treat_item_tv_num = 2131363546;
        public static int pay_treat_item_tv_price = 2131363547;
        public static int pay_treat_item_tv_type = 2131363548;
        public static int pay_way_checkbox = 2131363549;
        public static int pay_way_container = 2131363550;
        public static int pay_way_icon = 2131363551;
        public static int pay_way_line = 2131363552;
        public static int pay_way_srv = 2131363553;
        public static int pay_way_tv_title = 2131363554;
        public static int payment_bottom_container = 2131363555;
        public static int payment_iv_box_check = 2131363556;
        public static int payment_tv_buy_btn = 2131363557;
        public static int payment_tv_protocol = 2131363558;
        public static int payment_tv_total_price = 2131363559;
        public static int protocol_container = 2131363766;
        public static int scale_title = 2131363949;
        public static int treat_title = 2131364619;
        public static int tvContent = 2131364841;
        public static int tvTitle = 2131364877;
    }

    public static final class layout {
        public static int activity_payment_order_wait = 2131558437;
        public static int pay_order_item_check = 2131558851;
        public static int pay_order_item_drug = 2131558852;
        public static int pay_order_item_scale = 2131558853;
        public static int pay_order_item_treat = 2131558854;
        public static int pay_order_protocol_dialog = 2131558855;
        public static int pay_way_amount_item = 2131558856;
        public static int pay_way_dialog = 2131558857;
        public static int pay_way_item_dialog = 2131558858;
    }
}
