/*
 * Holds the string constants that name the native functions web page script can reach: one
 * top-level name, then one nested group per feature namespace, plus two groups of shared keys at
 * the end. Most groups pair a SPACE_NAME with a MethodName holder of method strings and a ParamKey
 * holder of payload keys. FamilyDetailBridge, LogBridge and UserInfoBridgeSpace have no ParamKey
 * holder, and WebJsDefaultConstant and WebJsPromptConstant have no SPACE_NAME. Every value is a
 * static final String, so nothing is mutated and there is no call order; reading a constant never
 * goes through an INSTANCE field.
 */
package eltetec.user.android.com.web;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: Web与Native交互JsBridge相关命名空间
 */
@StabilityInferred(parameters = 1)
public final class WebJsBridgeSpace {
    public static final int $stable = 0;
    /**
     * Instance created when the class initialises; the constants are static, so callers read them
     * without it.
     */
    @NotNull
    public static final WebJsBridgeSpace INSTANCE = new WebJsBridgeSpace();
    /**
     * The only string constant at top level, outside every namespace group. Like each String
     * constant in this file it is a compile-time constant, which Java inlines into the classes
     * that read it, so after changing any value those classes must be rebuilt too, not just this
     * one.
     */
    @NotNull
    public static final String WEB_JS_WINDOW_INJECT_NAME = "gxApp";

    /**
     * Three strings form one set: namespace 'address_manage', method 'choiceAddress' and payload
     * key 'choiceAddressJson'.
     */
    @StabilityInferred(parameters = 1)
    public static final class AddressManageBridge {
        public static final int $stable = 0;
        @NotNull
        public static final AddressManageBridge INSTANCE = new AddressManageBridge();
        @NotNull
        public static final String SPACE_NAME = "address_manage";

        @StabilityInferred(parameters = 1)
        public static final class MethodName {
            public static final int $stable = 0;
            @NotNull
            public static final MethodName INSTANCE = new MethodName();
            @NotNull
            public static final String CHOICE_ADDRESS = "choiceAddress";
        }

        @StabilityInferred(parameters = 1)
        public static final class ParamKey {
            public static final int $stable = 0;
            @NotNull
            public static final ParamKey INSTANCE = new ParamKey();
            /**
             * The value 'choiceAddressJson' does not match the constant name ADDRESS_JSON, so
             * search by the string value when tracing the page side.
             */
            @NotNull
            public static final String ADDRESS_JSON = "choiceAddressJson";
        }
    }

    /**
     * This namespace string is camelCase 'agreementSign', unlike the other SPACE_NAME values,
     * which all use lower snake case. It is also identical to MethodName.AGREEMENT_SIGN, so the
     * same text appears both as the namespace and as the method.
     */
    @StabilityInferred(parameters = 1)
    public static final class AgreementSignBridgeSpace {
        public static final int $stable = 0;
        @NotNull
        public static final AgreementSignBridgeSpace INSTANCE = new AgreementSignBridgeSpace();
        @NotNull
        public static final String SPACE_NAME = "agreementSign";

        @StabilityInferred(parameters = 1)
        public static final class MethodName {
            public static final int $stable = 0;
            @NotNull
            public static final MethodName INSTANCE = new MethodName();
            @NotNull
            public static final String AGREEMENT_SIGN = "agreementSign";
        }

        @StabilityInferred(parameters = 1)
        public static final class ParamKey {
            public static final int $stable = 0;
            @NotNull
            public static final ParamKey INSTANCE = new ParamKey();
            /**
             * The key is the singular 'agreement' even though the constant name speaks of a list
             * JSON; any lookup matches on the value, not the name.
             */
            @NotNull
            public static final String AGREEMENT_LIST_JSON = "agreement";
        }
    }

    /**
     * One method with four payload keys, the most keys for a single method in any group here.
     */
    @StabilityInferred(parameters = 1)
    public static final class AiReportBridge {
        public static final int $stable = 0;
        @NotNull
        public static final AiReportBridge INSTANCE = new AiReportBridge();
        @NotNull
        public static final String SPACE_NAME = "ai_report";

        @StabilityInferred(parameters = 1)
        public static final class MethodName {
            public static final int $stable = 0;
            @NotNull
            public static final MethodName INSTANCE = new MethodName();
            @NotNull
            public static final String SEND_REPORT_DATA = "sendReportData";
        }

        @StabilityInferred(parameters = 1)
        public static final class ParamKey {
            public static final int $stable = 0;
            @NotNull
            public static final ParamKey INSTANCE = new ParamKey();
            /**
             * Spelled 'conversationID' with capital ID, while REPORT_ID below is 'reportId'. Java
             * string equality is case-sensitive, so keep each spelling exactly as it stands.
             */
            @NotNull
            public static final String CONVERSATION_ID = "conversationID";
            @NotNull
            public static final String REPORT_ID = "reportId";
            @NotNull
            public static final String REPORT_VERSION = "reportVersion";
            @NotNull
            public static final String PARSED_REPORT_DATA = "parsedReportData";
        }
    }

    /**
     * Namespace 'app_bury_bridge' with a single method and four event keys.
     */
    @StabilityInferred(parameters = 1)
    public static final class AppBuryBridge {
        public static final int $stable = 0;
        @NotNull
        public static final AppBuryBridge INSTANCE = new AppBuryBridge();
        @NotNull
        public static final String SPACE_NAME = "app_bury_bridge";

        @StabilityInferred(parameters = 1)
        public static final class MethodName {
            public static final int $stable = 0;
            @NotNull
            public static final MethodName INSTANCE = new MethodName();
            @NotNull
            public static final String CALL_APP_BURY_METHOD = "callAppBuryMethod";
        }

        @StabilityInferred(parameters = 1)
        public static final class ParamKey {
            public static final int $stable = 0;
            @NotNull
            public static final ParamKey INSTANCE = new ParamKey();
            /**
             * The four event keys share an 'event_' prefix and snake_case, unlike the camelCase
             * keys in AiReportBridge and UiBridgeSpace. Compare
             * UiBridgeSpace.ParamKey.SHARE_BURY_EVENTID, which is 'eventId': the two spellings are
             * separate strings.
             */
            @NotNull
            public static final String PARAM_EVENT_ID = "event_id";
            @NotNull
            public static final String PARAM_EVENT_TYPE = "event_type";
            @NotNull
            public static final String PARAM_EVENT_NAME = "event_name";
            @NotNull
            public static final String PARAM_EVENT_ATTRIBUTES = "event_attributes";
        }
    }

    /**
     * Namespace 'app_goto_bridge' with one method and two keys.
     */
    @StabilityInferred(parameters = 1)
    public static final class AppGotoBridge {
        public static final int $stable = 0;
        @NotNull
        public static final AppGotoBridge INSTANCE = new AppGotoBridge();
        @NotNull
        public static final String SPACE_NAME = "app_goto_bridge";

        @StabilityInferred(parameters = 1)
        public static final class MethodName {
            public static final int $stable = 0;
            @NotNull
            public static final MethodName INSTANCE = new MethodName();
            @NotNull
            public static final String CALL_APP_GOTO_METHOD = "callAppGotoMethod";
        }

        @StabilityInferred(parameters = 1)
        public static final class ParamKey {
            public static final int $stable = 0;
            @NotNull
            public static final ParamKey INSTANCE = new ParamKey();
            /**
             * The value is just 'goto'; the '_X' exists only in the constant name.
             */
            @NotNull
            public static final String GOTO_X = "goto";
            /**
             * Shares the value 'finish' with UiBridgeSpace.ParamKey.OPEN_ASSISTANT_PAGE_FINISH.
             * The two constants sit in different groups, so changing one string does not change
             * the other.
             */
            @NotNull
            public static final String FINISH = "finish";
        }
    }

    /**
     * Namespace 'course_bridge' with one method and three snake_case keys.
     */
    @StabilityInferred(parameters = 1)
    public static final class CourseBridge {
        public static final int $stable = 0;
        @NotNull
        public static final CourseBridge INSTANCE = new CourseBridge();
        @NotNull
        public static final String SPACE_NAME = "course_bridge";

        @StabilityInferred(parameters = 1)
        public static final class MethodName {
            public static final int $stable = 0;
            @NotNull
            public static final MethodName INSTANCE = new MethodName();
            /**
             * The method string is 'callbackHomeworkState'; the 'APP' in the constant name has no
             * counterpart in the value.
             */
            @NotNull
            public static final String CALL_BACK_APP_HOMEWORK_STATE = "callbackHomeworkState";
        }

        @StabilityInferred(parameters = 1)
        public static final class ParamKey {
            public static final int $stable = 0;
            @NotNull
            public static final ParamKey INSTANCE = new ParamKey();
            /**
             * The key string is 'chapter_id', not a course key, even though the constant is named
             * COURSE_ID; code reading this key gets 'chapter_id'.
             */
            @NotNull
            public static final String COURSE_ID = "chapter_id";
            @NotNull
            public static final String HOMEWORK_ID = "homework_id";
            @NotNull
            public static final String HOMEWORK_STATE = "homework_state";
        }
    }

    /**
     * Two methods share a single ParamKey holder; the holder does not record which method uses
     * TARGET_PIC_URL.
     */
    @StabilityInferred(parameters = 1)
    public static final class DeviceOperateBridge {
        public static final int $stable = 0;
        @NotNull
        public static final DeviceOperateBridge INSTANCE = new DeviceOperateBridge();
        @NotNull
        public static final String SPACE_NAME = "device_operate";

        @StabilityInferred(parameters = 1)
        public static final class MethodName {
            public static final int $stable = 0;
            @NotNull
            public static final MethodName INSTANCE = new MethodName();
            @NotNull
            public static final String VIBRATE_DEVICE = "vibrateDevice";
            @NotNull
            public static final String SAVE_PIC_IN_ALBUM = "savePicInAlbum";
        }

        @StabilityInferred(parameters = 1)
        public static final class ParamKey {
            public static final int $stable = 0;
            @NotNull
            public static final ParamKey INSTANCE = new ParamKey();
            @NotNull
            public static final String TARGET_PIC_URL = "targetPicUrl";
        }
    }

    /**
     * Has only a namespace and one method string, 'getFamilyDetail', and no ParamKey holder.
     */
    @StabilityInferred(parameters = 1)
    public static final class FamilyDetailBridge {
        public static final int $stable = 0;
        @NotNull
        public static final FamilyDetailBridge INSTANCE = new FamilyDetailBridge();
        @NotNull
        public static final String SPACE_NAME = "family_detail";

        @StabilityInferred(parameters = 1)
        public static final class MethodName {
            public static final int $stable = 0;
            @NotNull
            public static final MethodName INSTANCE = new MethodName();
            @NotNull
            public static final String FAMILY_DETAIL = "getFamilyDetail";
        }
    }

    /**
     * Namespace 'client_logging' with one method and no ParamKey holder.
     */
    @StabilityInferred(parameters = 1)
    public static final class LogBridge {
        public static final int $stable = 0;
        @NotNull
        public static final LogBridge INSTANCE = new LogBridge();
        @NotNull
        public static final String SPACE_NAME = "client_logging";

        @StabilityInferred(parameters = 1)
        public static final class MethodName {
            public static final int $stable = 0;
            @NotNull
            public static final MethodName INSTANCE = new MethodName();
            /**
             * The value 'addLogAction' differs from the constant name UPLOAD_LOG; search by the
             * value when matching it to page script.
             */
            @NotNull
            public static final String UPLOAD_LOG = "addLogAction";
        }
    }

    /**
     * The namespace 'fresh_page_data' and the method 'freshPageData' hold the same words in snake
     * case and camelCase respectively; they are distinct strings and are not interchangeable.
     */
    @StabilityInferred(parameters = 1)
    public static final class PageRefreshDataBridge {
        public static final int $stable = 0;
        @NotNull
        public static final PageRefreshDataBridge INSTANCE = new PageRefreshDataBridge();
        @NotNull
        public static final String SPACE_NAME = "fresh_page_data";

        @StabilityInferred(parameters = 1)
        public static final class MethodName {
            public static final int $stable = 0;
            @NotNull
            public static final MethodName INSTANCE = new MethodName();
            @NotNull
            public static final String FRESH_PAGE_DATA = "freshPageData";
        }

        @StabilityInferred(parameters = 1)
        public static final class ParamKey {
            public static final int $stable = 0;
            @NotNull
            public static final ParamKey INSTANCE = new ParamKey();
            @NotNull
            public static final String PAGE_INFO = "pageInfo";
        }
    }

    /**
     * Four payment method strings and ten keys. Like the other groups, it records no mapping from
     * a method to the keys it reads.
     */
    @StabilityInferred(parameters = 1)
    public static final class PayBridgeSpace {
        public static final int $stable = 0;
        @NotNull
        public static final PayBridgeSpace INSTANCE = new PayBridgeSpace();
        @NotNull
        public static final String SPACE_NAME = "pay_operate";

        @StabilityInferred(parameters = 1)
        public static final class MethodName {
            public static final int $stable = 0;
            @NotNull
            public static final MethodName INSTANCE = new MethodName();
            @NotNull
            public static final String USER_PAY_SIGN = "userPaySign";
            @NotNull
            public static final String CONSULT_TO_PAY = "consultToPay";
            @NotNull
            public static final String SCALE_TO_PAY = "scaleToPay";
            @NotNull
            public static final String COMMON_TO_PAY = "commonToPay";
        }

        @StabilityInferred(parameters = 1)
        public static final class ParamKey {
            public static final int $stable = 0;
            @NotNull
            public static final ParamKey INSTANCE = new ParamKey();
            @NotNull
            public static final String PAY_SIGN_URL = "userPaySignUrl";
            /**
             * The value 'agreement_id' is also used in no other group. Keep it apart from
             * AGREEMENT_INPUT ('agreement_input') and from AgreementSignBridgeSpace.ParamKey
             * ('agreement').
             */
            @NotNull
            public static final String PAY_SIGN_AGREEMENT_ID = "agreement_id";
            /**
             * The payment keys in this holder all use snake_case, while this group's method
             * strings above use camelCase.
             */
            @NotNull
            public static final String PAY_SERVICE_TYPE = "service_type";
            @NotNull
            public static final String TUTOR_ID = "tutor_id";
            @NotNull
            public static final String GOODS_ID = "goods_id";
            @NotNull
            public static final String PACKAGE_ID = "package_id";
            @NotNull
            public static final String GOODS_NAME = "goods_name";
            @NotNull
            public static final String PRODUCT_ID = "product_id";
            @NotNull
            public static final String GOODS_PRICE = "goods_price";
            @NotNull
            public static final String AGREEMENT_INPUT = "agreement_input";
        }
    }

    /**
     * The largest group: twelve method strings and twenty-four keys, covering toasts, page and URL
     * opening, gallery, tabs, dialogs, sharing and the assistant page.
     */
    @StabilityInferred(parameters = 1)
    public static final class UiBridgeSpace {
        public static final int $stable = 0;
        @NotNull
        public static final UiBridgeSpace INSTANCE = new UiBridgeSpace();
        @NotNull
        public static final String SPACE_NAME = "ui_operate";

        @StabilityInferred(parameters = 1)
        public static final class MethodName {
            public static final int $stable = 0;
            @NotNull
            public static final MethodName INSTANCE = new MethodName();
            @NotNull
            public static final String SHOW_TOAST = "showToast";
            @NotNull
            public static final String PAGE_CLOSE = "closePage";
            /**
             * MethodName.OPEN_URL is 'openUrl', while ParamKey.OPEN_URL further down is 'url'. The
             * Java names are identical but the values are not, so always qualify by holder when
             * importing.
             */
            @NotNull
            public static final String OPEN_URL = "openUrl";
            @NotNull
            public static final String OPEN_GALLERY = "openGallery";
            @NotNull
            public static final String SHOW_APP_TAB = "showAppTab";
            @NotNull
            public static final String SHARE_ALERTVIEW_INFO = "shareAlertViewInfo";
            @NotNull
            public static final String WEB_VIEW_POP_BLOCK = "webviewPopBlock";
            /**
             * 'requestResultSuccess' is a method string here, not a key, even though it reads like
             * a status value.
             */
            @NotNull
            public static final String REQUEST_RESULT_SUCCESS = "requestResultSuccess";
            @NotNull
            public static final String OPEN_CONTACT_CUSTOMER_SERVICE = "contactCustomerService";
            @NotNull
            public static final String CALL_SHARE_ACTION = "callShareAction";
            @NotNull
            public static final String OPEN_ASSISTANT_PAGE = "openAssistantPage";
            @NotNull
            public static final String BACK_TO_USER_CLASS = "backToUserClass";
        }

        @StabilityInferred(parameters = 1)
        public static final class ParamKey {
            public static final int $stable = 0;
            @NotNull
            public static final ParamKey INSTANCE = new ParamKey();
            @NotNull
            public static final String TOAST_DETAIL = "toastDetail";
            /**
             * Same Java name as MethodName.OPEN_URL but a different value, 'url'.
             */
            @NotNull
            public static final String OPEN_URL = "url";
            @NotNull
            public static final String OPEN_GALLERY_COUNT = "count";
            @NotNull
            public static final String PAGE_PATH = "page";
            @NotNull
            public static final String APP_TAB_INDEX = "tabIndex";
            @NotNull
            public static final String SELECTED_TAB_SUB_INDEX = "subTabIndex";
            /**
             * DIALOG_TITLE and SHARE_TITLE both hold 'title', so the two constants name the same
             * key string in this holder.
             */
            @NotNull
            public static final String DIALOG_TITLE = "title";
            /**
             * Dialog body text travels under the key 'text', not 'content' as the constant name
             * suggests.
             */
            @NotNull
            public static final String DIALOG_CONTENT = "text";
            @NotNull
            public static final String DIALOG_CANCEL_TITLE = "cancelTitle";
            @NotNull
            public static final String DIALOG_CONFIRM_TITLE = "confirmTitle";
            @NotNull
            public static final String NO_ALERT = "noAlert";
            @NotNull
            public static final String WEB_CAN_BACK = "canBack";
            @NotNull
            public static final String UPLOAD_TYPE = "uploadType";
            @NotNull
            public static final String NEED_CALLBACK = "needCallback";
            @NotNull
            public static final String SHARE_SUBTITLE = "subtitle";
            /**
             * Same value as DIALOG_TITLE; see that constant.
             */
            @NotNull
            public static final String SHARE_TITLE = "title";
            @NotNull
            public static final String SHARE_IMAGE = "image";
            /**
             * The keys from here to OPEN_ASSISTANT_PAGE_FINISH switch to snake_case, while the
             * keys above them are camelCase.
             */
            @NotNull
            public static final String SHARE_H5_PATH = "h5_path";
            @NotNull
            public static final String SHARE_MINI_PATH = "mini_path";
            @NotNull
            public static final String SHARE_MINI_IMAGE = "mini_image";
            @NotNull
            public static final String OPEN_ASSISTANT_PAGE_WORK_URL = "work_url";
            /**
             * Shares the value 'finish' with AppGotoBridge.ParamKey.FINISH; the two are separate
             * constants in separate groups.
             */
            @NotNull
            public static final String OPEN_ASSISTANT_PAGE_FINISH = "finish";
            /**
             * Value 'eventId' in camelCase, unlike the snake_case 'event_id' in
             * AppBuryBridge.ParamKey.PARAM_EVENT_ID.
             */
            @NotNull
            public static final String SHARE_BURY_EVENTID = "eventId";
            @NotNull
            public static final String SHARE_BURY_ATTRIBUTES = "attributes";
        }
    }

    /**
     * Namespace 'user_info' with two method strings and no ParamKey holder.
     */
    @StabilityInferred(parameters = 1)
    public static final class UserInfoBridgeSpace {
        public static final int $stable = 0;
        @NotNull
        public static final UserInfoBridgeSpace INSTANCE = new UserInfoBridgeSpace();
        @NotNull
        public static final String SPACE_NAME = "user_info";

        @StabilityInferred(parameters = 1)
        public static final class MethodName {
            public static final int $stable = 0;
            @NotNull
            public static final MethodName INSTANCE = new MethodName();
            @NotNull
            public static final String GET_USER_INFO = "getUserInfo";
            @NotNull
            public static final String SYNC_USER_INFO = "syncUserInfo";
        }
    }

    /**
     * Keys not tied to any single namespace: it has no SPACE_NAME, and its values are generic
     * field names rather than feature-specific ones.
     */
    @StabilityInferred(parameters = 1)
    public static final class WebJsDefaultConstant {
        public static final int $stable = 0;
        @NotNull
        public static final WebJsDefaultConstant INSTANCE = new WebJsDefaultConstant();
        /**
         * The value 'registerHandler' differs from the constant name WEB_JS_BRIDGE_CALLBACK.
         */
        @NotNull
        public static final String WEB_JS_BRIDGE_CALLBACK = "registerHandler";
        /**
         * The key 'namespace' names the field that holds the SPACE_NAME values, just as 'method'
         * and 'params' below name the fields for MethodName and ParamKey values.
         */
        @NotNull
        public static final String WEB_JS_BRIDGE_NAME_SPACE = "namespace";
        @NotNull
        public static final String WEB_JS_BRIDGE_PARAM = "params";
        @NotNull
        public static final String WEB_JS_BRIDGE_METHOD = "method";
        @NotNull
        public static final String WEB_JS_BRIDGE_USER_ID = "userId";
        @NotNull
        public static final String WEB_JS_BRIDGE_TOKEN = "token";
        @NotNull
        public static final String WEB_JS_BRIDGE_DATA = "data";
        /**
         * 'value' and 'data' are separate keys, so the two must not be swapped.
         */
        @NotNull
        public static final String WEB_JS_BRIDGE_CALLBACK_VALUE = "value";
    }

    /**
     * Two strings kept apart from WebJsDefaultConstant and from every namespace group.
     */
    @StabilityInferred(parameters = 1)
    public static final class WebJsPromptConstant {
        public static final int $stable = 0;
        @NotNull
        public static final WebJsPromptConstant INSTANCE = new WebJsPromptConstant();
        @NotNull
        public static final String WEB_JS_PROMPT_HOST = "mkjsbridge";
        /**
         * The value 'http' is not among the SPACE_NAME strings declared above, even though the
         * constant name calls it a namespace.
         */
        @NotNull
        public static final String WEB_JS_BRIDGE_NAMESPACE_HTTP = "http";
    }
}
