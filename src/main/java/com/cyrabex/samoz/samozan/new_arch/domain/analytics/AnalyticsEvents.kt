/*
 * Lists every analytics event the app can report, and each constant carries the exact name string
 * sent for it. Callers pick a constant and pass its value on, so the strings, not the constant
 * names, are what show up in reports. Constants are grouped by feature: sign-in and identity
 * checks, income checks and their templates, tokens, invoices, banners, complaints, payment
 * agents, SoftPOS and the main-menu onboarding.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.analytics

/**
 * value is the external event name; changing it splits reports between the old and new names, so
 * rename the constant rather than the string when only code wording needs to change.
 */
enum class AnalyticsEvents(val value: String) {
    APP_START("Запуск приложения"),

    // Авторизация
    ALREADY_REGISTERED("event_AlreadyNPD"),
    START_NPD_REGISTRATION("event_NPDRegistration"),

    /**
     * Identity-check outcomes use a "VL_" value prefix instead of "event_", and this constant
     * keeps that prefix too, so it groups with them in reports.
     */
    LIVENESS_FAILED("VL_Liveness_Failed"),
    VL_INIT_SUCCESS("VL_Init_Success"),
    VL_INIT_FAILED("VL_Init_Failed"),
    VL_AUTH_FAIL("VL_Auth_Fail"),
    VL_MATCHING_SUCCESS("VL_Matching_Success"),
    VL_MATCHING_FAILED("VL_Matching_Failed"),
    VL_PASS_QUALITY_PASSED("VL_Passport_Photo_Quality_Passed"),
    VL_PASS_QUALITY_FAILED("VL_Passport_Photo_Quality_Failed"),

    // Самозанятые
    GET_NAME_BY_INN("event_GetNameByInnIncome"),
    SMS_REPEAT("event_RepeatedSMSRequest"),
    PFR_ERROR("event_pfrErrors"),
    OPEN_REG("event_pfrOpenRegWidget"),
    OPEN_PFR_MAIN_FORM("event_pfrOpenMainForm"),

    OPEN_EDITOR("event_OpenCheckEditor"),
    SAVE_TEMPLATE("event_SaveCheckTemplate"),
    SHOW_PREVIEW("event_PreviewCheck "),
    SHARE_INCOME_LINK("event_ShareIncomeAsLink"),
    SHARE_INCOME_IMG("event_ShareIncomeAsImg"),
    SAVE_INCOME_IMG("event_SaveIncomeImg"),
    OPEN_PARTNERS_SCREEN("event_OpenPartnersForm"),
    OPEN_PARTNERS_SCREEN_THROUGH_BANNER("event_OpenPartnersByRequest"),

    /**
     * Token events pair a new-token flow (create, save, share) with sharing an existing token from
     * the list, and they are told apart only by the "New"/"Ex" part of the value.
     */
    NEW_TOKEN("event_NewToken"),
    SAVE_TOKEN("event_SaveNewToken"),
    SHARE_NEW_TOKEN("event_ShareNewToken"),
    SHARE_TOKEN_FROM_LIST("event_ShareExToken"),
    ANNUL_TOKEN("event_AnnulToken"),
    SE_FORENSIC_CHECK_FAILED("_event_SE_Forensic_Code"),
    GET_OFFLINE("event_GetOffline"),


    /**
     * Invoice events follow the same New/Ex split as tokens, so sharing a just-created invoice and
     * re-sharing an old one are counted separately.
     */
    START_CREATING_NEW_INVOICE("event_NewInvoice"),
    SAVE_NEW_INVOICE("event_SaveNewInvoice"),
    UPDATE_INVOICE_PAYMENT_TYPE("event_SaveInvoice"),
    SHARE_NEW_INVOICE_LINK("event_ShareNewInvoice"),
    SHARE_INVOICE_LINK("event_ShareExInvoice"),
    CANCEL_INVOICE("event_AnnulInvoice"),
    MAKE_PAID_INVOICE("event_PaidInvoice"),
    CREATE_INCOME_BY_INVOICE("event_Check2Invoice"),
    GET_INVOICE_PDF("event_GetPDFInvoice"),
    REPEAT_INVOICE("event_RepeatInvoice"),
    INVOICES_EXPORT("event_ExportInvoices"),

    OPEN_BANNERS_CONTROL_SCREEN("event_BannersOpenSettings"),
    SAVE_BANNERS_CONTROL_CHANGES("event_BannersSaveSettings"),

    OPEN_NEW_HELPDESK("event_OpenNewHelpDesk"),
    OPEN_COMPLAINT_FROM_BANNER("event_ClaimOpenBanner"),
    OPEN_COMPLAINT("event_ClaimOpen"),
    SEND_COMPLAINT_ANSWER("event_ClaimPostAnswer"),
    SEND_COMPLAINT_MESSAGE("event_ClaimPost"),
    BANNER_CLICK("event_Banners"),
    /**
     * Its value equals ALREADY_REGISTERED's, so both constants produce the same reported event and
     * a lookup by value cannot tell them apart.
     */
    ALREADY_NPD("event_AlreadyNPD"),
    AUTH_VIA_REGISTRATION("event_AuthViaRegistration"),
    OPEN_PAYMENT_AGENT("event_OpenPA"),
    CONFIRM_DISCONNECT_PAYMENT_AGENT("event_DisconnectPA"),
    START_CONNECT_PAYMENT_AGENT("event_StartConnect2PA"),
    CANCEL_CONNECT_PAYMENT_AGENT("event_CancelConnectPA"),
    APPROVE_PERSONAL_DATA_PROCESSING_PAYMENT_AGENT("event_ApprovePersDataSend2PA"),
    REJECT_PERSONAL_DATA_PROCESSING_PAYMENT_AGENT("event_RejectPersDataSend2PA"),
    CLICK_BANNER_PAYMENT_AGENT("event_BannerPaymentPA"),

    /**
     * Turning SoftPOS on or off in settings is logged apart from the payment-acceptance events
     * below.
     */
    ENABLE_SOFTPOS("event_SoftPOSOn"),
    DISABLE_SOFTPOS("event_SoftPOSOff"),

    CLICK_ACCEPT_SOFTPOS_PAYMENT("event_SoftPOSStart"),

    SOFTPOS_CHECK_START("event_SoftPOSCheckStart"),

    SOFTPOS_IS_NOT_CONFIGURED("event_SoftPOSCheckFailed"),

    SOFTPOS_ACCEPT_PAYMENT_SUCCESS("event_SoftPOSCompletedSuccess"),
    SOFTPOS_ACCEPT_PAYMENT_ERROR("event_SoftPOSCompletedFailed"),
    SOFTPOS_ERROR("event_SoftPOSError"),

    SOFTPOS_OPEN_SERVICES_SCREEN("event_SoftPOSPartnersOpen"),
    /**
     * These two constants record the same default-service change, and only their values tell
     * whether it was made in settings or during a payment.
     */
    SOFTPOS_DEFAULT_SERVICE_CHANGED_FROM_SETTINGS("event_SoftPOSSettingsSetDefaultPartners"),
    SOFTPOS_DEFAULT_SERVICE_CHANGED_FROM_PAYMENT("event_SoftPOSStartSetDefaultPartner"),

    // Сквозная аналитика
    CLICK_FAQ_BANNER("event_OpenBannerFAQ"),

    // Онбординг (Главное меню)
    OPEN_NOTIFICATIONS("event_OpenNotificationsPanel"),
    /**
     * These values name the main-menu screens that are opened from onboarding.
     */
    OPEN_NEW_SELL("event_OpenNewIncome"),
    OPEN_REPORT_INCOME("event_OpenIncomeReport"),
    OPEN_REPORT_REGISTRATION("event_OpenRegistrationReport"),
}
