/*
 * Stand-in for the app's server: the REST API behind ServerApiService, RxApiService,
 * PreloadApiService, ServicesStatusApi, CatalogApi, BankApi, DictionaryApi and IdentApi, served on 127.0.0.1 with its data
 * in memory. It answers the start (configuration, health, banners and hiding them), sign-in by INN
 * and password with token refresh, the taxpayer profile, incomes (register, list, summary, cancel),
 * the taxes they accrue (4 % of an income from an individual, 6 % otherwise) in the taxpayer's
 * region, payments made (none: it takes no payments), invoices (create, get, cancel, mark paid,
 * list with filters and paging, sums, send to e-mail, which checks the request and mails nothing),
 * the check screen's calls (an invoice's income registered, its payment details and PDF, the income's JSON),
 * partners (list, grants dictionary, answering a partner's request, petition, unbind), the
 * accounts and phones that incomes are paid to (the bank found by its BIK, add, change, list,
 * favourite, archive), the automatic tax payment's settings (it makes no payment), the help's
 * questions and answers (searched by text), the name registered under an INN, the keys for
 * receipts registered offline, the counts of unread notifications and complaints (it keeps
 * none), and the codes sent by SMS (sign-in by phone through an SMS challenge, and the
 * registration step that confirms the phone): each code is kept in memory and
 * smsCodeSentTo(phone) lets a test read it; sign-in through the state services (ESIA: a page here
 * takes the person's INN and name), the registration's workflow (start, status, region, passport, settings:
 * a person signed in through ESIA or by INN who confirmed a phone gets an account in the region)
 * and cancelling it, and the captcha the configuration may ask for (checked on a new SMS code). Any
 * other path answers 404 with the {code, message} body the app's error handling reads. A test or
 * the launcher starts it and adds the taxpayers, partners, grants, partners' requests, banks and
 * activities (the dictionary of GET /api/v1/job).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    private static final Duration TOKEN_LIFETIME = Duration.ofHours(1);
    private static final Duration REFRESH_TOKEN_LIFETIME = Duration.ofDays(30);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    private static final DateTimeFormatter TAX_PERIOD = DateTimeFormatter.ofPattern("yyyyMM");
    /** An invoice's createdAt, paidAt and cancelledAt: local date-time in UTC. */
    private static final DateTimeFormatter INVOICE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern INVOICE_PATH = Pattern.compile("/api/v1/invoice/([^/]+)(/cancel|/approve)?");
    private static final Pattern INVOICE_RECEIPT_PATH = Pattern.compile("POST /api/v1/invoice/([^/]+)/receipt");
    private static final Pattern INVOICE_PDF_PATH = Pattern.compile("GET /api/v1/invoice/([^/]+)/pdf/print");
    private static final Pattern RECEIPT_JSON_PATH = Pattern.compile("GET /api/v1/receipt/([^/]+)/([^/]+)/json");
    /** The list's status filter "PAID" takes every paid invoice, "CREATED" every one not yet paid. */
    private static final Map<String, Set<String>> INVOICE_STATUS_GROUPS = Map.of(
            "PAID", Set.of("PAID_WITH_RECEIPT", "PAID_WITHOUT_RECEIPT"),
            "CREATED", Set.of("CREATED", "TO_PAYMENT", "FUND_RECEIVED"));
    private static final Map<String, String> INCOME_TYPE_BY_BUYER_TYPE = Map.of(
            "PERSON", "FROM_INDIVIDUAL",
            "COMPANY", "FROM_LEGAL_ENTITY",
            "FOREIGN_AGENCY", "FROM_FOREIGN_AGENCY");

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Taxpayer> taxpayersByInn = new HashMap<>();
    private final Map<String, Session> sessionsByToken = new HashMap<>();
    private final Map<String, Session> sessionsByRefreshToken = new HashMap<>();
    private final JsonArray banners = new JsonArray();
    private final Map<String, JsonObject> partnersByCode = new LinkedHashMap<>();
    private final JsonArray grants = new JsonArray();
    /** Words that a service's name may not hold (the dictionary the PIN screens load at sign-in); empty until a test adds one. */
    private final JsonArray stopWords = new JsonArray();
    /** The help's questions and answers (POST /api/v1/faq), in the order added. */
    private final JsonArray faq = new JsonArray();
    /** Names of the organisations and persons that are no taxpayers here, by INN (the INN search). */
    private final Map<String, String> namesByInn = new HashMap<>();
    private long lastIncomeRequestId;
    private long lastInvoiceId;
    private long lastBindRequestId;
    /** The banks' dictionary that GET /api/v1/dict/bik-bank searches by BIK: bik, name, corrAccount. */
    private final JsonArray banks = new JsonArray();
    /** The regions' dictionary (GET /api/v1/region): id (the OKTMO code), name. */
    private final JsonArray regions = new JsonArray();
    /** The app's features that are turned on or off (GET /api/v1/features): key, enabled. */
    private final JsonArray features = new JsonArray();
    /** Each taxpayer's choice of the redesigned screens (POST /api/v1/features/redesign). */
    private final Map<Taxpayer, Boolean> redesignChoices = new HashMap<>();
    /** The photos the taxpayers uploaded (POST /api/v1/taxpayer/avatar), as their bytes. */
    private final Map<Taxpayer, byte[]> avatars = new HashMap<>();
    /** The receipt templates the taxpayers saved (GET/POST /api/v1/taxpayer/receipt-template). */
    private final Map<Taxpayer, JsonObject> receiptTemplates = new HashMap<>();
    private long lastPaymentTypeId;
    /** The activities' dictionary a taxpayer chooses the jobIds from: id, name, moderated. */
    private final JsonArray jobs = new JsonArray();
    /** The SMS challenges by challenge token: phone, code, expiresAt (epoch seconds). */
    private final Map<String, JsonObject> smsChallenges = new HashMap<>();
    /** The last code sent by SMS to each phone (challenge or registration step). */
    private final Map<String, String> smsCodesByPhone = new HashMap<>();
    /** The registration workflows by the caller's Authorization header: phone, status. */
    private final Map<String, JsonObject> workflows = new HashMap<>();

    private static final class Taxpayer {
        final String password;
        final JsonObject profile = new JsonObject();
        final JsonObject user = new JsonObject();
        final List<JsonObject> incomes = new ArrayList<>();
        final List<JsonObject> invoices = new ArrayList<>();
        /** By partner code: bound, petitioned, bindRequestId, activeGrants, requestedGrants. */
        final Map<String, JsonObject> partnerBindings = new HashMap<>();
        /** The accounts and phones that incomes are paid to: id, type (ACCOUNT or PHONE), bank fields, favorite. */
        final List<JsonObject> paymentTypes = new ArrayList<>();
        /** The automatic tax payment: enabled and the card it takes the tax from. */
        final JsonObject autoPayment = new JsonObject();

        Taxpayer(String password) {
            this.password = password;
        }
    }

    private static final class Session {
        final Taxpayer taxpayer;
        final String token = UUID.randomUUID().toString();
        final String refreshToken = UUID.randomUUID().toString();
        final OffsetDateTime tokenExpiresAt = OffsetDateTime.now().plus(TOKEN_LIFETIME);
        final OffsetDateTime refreshTokenExpiresAt = OffsetDateTime.now().plus(REFRESH_TOKEN_LIFETIME);

        Session(Taxpayer taxpayer) {
            this.taxpayer = taxpayer;
        }
    }

    /** An answer other than 200: its HTTP status and the {code, message} body. */
    private static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private StandInServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on the port of the system property app.server.port, or on a free one. */
    public static StandInServer start() throws IOException {
        return start(Integer.getInteger("app.server.port", 0));
    }

    /** Starts on 127.0.0.1 at the given port (0: a free one). */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer server = new StandInServer(http);
        http.createContext("/", server::handle);
        http.createContext("/esia/login", server::esiaLoginPage);
        http.createContext("/payment/card", server::cardPaymentPage); // payment
        http.createContext("/cards/bind", server::cardBindPage);
        http.createContext("/fns/se-dss-appl", server::dossApplicationPage);
        http.createContext("/fns/se-ipk-pens", server::pensionCalculatorPage);
        http.createContext("/acquirers/permission", server::acquirerPermissionPage);
        http.createContext("/links/registration", server::registrationInfoPage);
        http.start();
        return server;
    }

    /** The base address the app's BuildConfig URLs take, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Registers an active taxpayer who signs in with this INN and password. Returns the taxpayer
     * profile that GET /api/v1/taxpayer answers, for a caller that sets more of its fields.
     */
    public synchronized JsonObject addTaxpayer(String inn, String password, String displayName, String phone) {
        Taxpayer taxpayer = new Taxpayer(password);
        String now = OffsetDateTime.now().format(TIME);
        taxpayer.profile.addProperty("inn", inn);
        taxpayer.profile.addProperty("displayName", displayName);
        taxpayer.profile.addProperty("phone", phone);
        taxpayer.profile.addProperty("email", (String) null);
        taxpayer.profile.addProperty("avatarExists", false);
        taxpayer.profile.addProperty("legalRegistrationDate", now);
        taxpayer.profile.addProperty("firstReceiptRegisterTime", (String) null);
        taxpayer.profile.add("jobIds", new JsonArray());
        taxpayer.profile.add("restrictions", new JsonArray());
        taxpayer.profile.add("specialTaxModeInfo", new JsonObject());
        taxpayer.user.addProperty("login", inn);
        taxpayer.user.addProperty("phone", phone);
        taxpayer.user.addProperty("status", "ACTIVE");
        taxpayer.user.addProperty("registrationDate", now);
        taxpayer.user.addProperty("initialRegistrationDate", now);
        taxpayer.user.addProperty("hideCancelledReceipt", false);
        taxpayersByInn.put(inn, taxpayer);
        return taxpayer.profile;
    }

    /** Dates the taxpayer's registration back to the given day (the user's registrationDate and initialRegistrationDate). */
    public synchronized void setRegistrationDate(String inn, OffsetDateTime date) {
        JsonObject user = taxpayersByInn.get(inn).user;
        user.addProperty("registrationDate", date.format(TIME));
        user.addProperty("initialRegistrationDate", date.format(TIME));
    }

    /**
     * Adds a person with a personal account (INN and password) who is no taxpayer yet: signed in,
     * they are ready for registration, which the workflow does (by INN and region, see below).
     */
    public synchronized void addPerson(String inn, String password, String displayName) {
        addTaxpayer(inn, password, displayName, null);
        taxpayersByInn.get(inn).user.addProperty("status", "READY_FOR_REGISTRATION");
    }

    /**
     * Adds a partner to the list that GET /api/v2/partners answers (the app has no call that
     * creates one). Returns its entry, for a caller that sets connectable, tpBindAllowed,
     * tpBindText or transitionLink.
     */
    public synchronized JsonObject addPartner(String partnerCode, String partnerName) {
        JsonObject partner = new JsonObject();
        partner.addProperty("partnerCode", partnerCode);
        partner.addProperty("partnerName", partnerName);
        partner.addProperty("partnerType", "");
        partner.addProperty("connectable", false);
        partner.addProperty("transitionLink", (String) null);
        partner.addProperty("tpBindAllowed", false);
        partner.addProperty("tpBindText", "");
        partnersByCode.put(partnerCode, partner);
        return partner;
    }

    /** Adds a right that partners may ask for to GET /api/v1/dict/grants; group is COMMON, PAYMENT or MANAGEMENT. */
    public synchronized void addGrant(String grantId, String group, String description, String fullDescription) {
        JsonObject grant = new JsonObject();
        grant.addProperty("grantId", grantId);
        grant.addProperty("description", description);
        grant.addProperty("group", group);
        grant.addProperty("fullDescription", fullDescription);
        grant.addProperty("onlyBanks", false);
        grants.add(grant);
    }

    /**
     * The partner's side: asks the taxpayer for these rights. The request shows in the partner's
     * bindRequestId and requestedGrants until the taxpayer confirms or declines it. Returns its id.
     */
    public synchronized long requestBind(String inn, String partnerCode, String... grantIds) {
        if (!taxpayersByInn.containsKey(inn) || !partnersByCode.containsKey(partnerCode)) {
            throw new IllegalArgumentException("No taxpayer " + inn + " or partner " + partnerCode);
        }
        JsonObject binding = binding(taxpayersByInn.get(inn), partnerCode);
        JsonArray requested = new JsonArray();
        for (String grantId : grantIds) {
            requested.add(grantId);
        }
        binding.addProperty("bindRequestId", ++lastBindRequestId);
        binding.add("requestedGrants", requested);
        return lastBindRequestId;
    }

    // The catalog's categories and the partners' products in it (no call of the app
    // adds one: a test or the launcher does).
    private final JsonArray productCategories = new JsonArray();
    private final List<JsonObject> products = new ArrayList<>();
    private long lastProductId;

    /** Adds a category of the product catalog (GET /api/v1/product-catalog/category). */
    public synchronized void addProductCategory(String id, String name) {
        JsonObject category = new JsonObject();
        category.addProperty("id", id);
        category.addProperty("name", name);
        productCategories.add(category);
    }

    /**
     * Adds a partner's product to the catalog in a category (its id) and returns it, for a caller
     * that sets more of its fields or adds to its fields (id, name, value, type, delimiter).
     */
    public synchronized JsonObject addProduct(String partnerCode, String partnerName, String categoryId, String title, String shortDescription) {
        JsonObject product = new JsonObject();
        product.addProperty("id", ++lastProductId);
        product.addProperty("partnerCode", partnerCode);
        product.addProperty("partnerName", partnerName);
        product.addProperty("productCategory", categoryId);
        product.addProperty("title", title);
        product.addProperty("shortDescription", shortDescription);
        product.addProperty("description", shortDescription);
        product.addProperty("productUrl", "");
        product.addProperty("contactEmail", (String) null);
        product.addProperty("contactPhone", "");
        product.addProperty("license", "");
        product.add("fields", new JsonArray());
        products.add(product);
        return product;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            body = route(exchange);
        } catch (ApiError e) {
            status = e.status;
            body = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            body = error("request.invalid", "Неверный запрос: " + e.getMessage());
        }
        byte[] bytes = body == null ? new byte[0] : body instanceof byte[] ? (byte[]) body : gson.toJson((JsonElement) body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "application/pdf" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer's body: JSON, or the bytes of a file (a PDF). */
    private Object route(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        // The check (receipt) screen: the income of a paid invoice, the invoice's PDF, the income's JSON, the payment details, the acquirers.
        String call = exchange.getRequestMethod() + " " + path;
        Matcher checkPath = INVOICE_RECEIPT_PATH.matcher(call);
        if (checkPath.matches()) {
            return registerInvoiceIncome(authorize(exchange), checkPath.group(1), body(exchange));
        }
        if ((checkPath = INVOICE_PDF_PATH.matcher(call)).matches()) {
            return invoicePdf(invoice(authorize(exchange), checkPath.group(1)));
        }
        if ((checkPath = RECEIPT_JSON_PATH.matcher(call)).matches()) {
            Taxpayer seller = taxpayersByInn.get(checkPath.group(1));
            JsonObject income = seller == null ? null : find(seller, checkPath.group(2));
            if (income == null) {
                throw new ApiError(404, "receipt.not.found", "Чек не найден");
            }
            return income;
        }
        // The SoftPOS services (banks' payment apps on the phone) offered to the
        // signed-in taxpayer in the region asked for: those added for that OKTMO code or for every
        // region. SoftPOS is available where one is offered.
        Matcher softposPath = SOFTPOS_CONFIG_PATH.matcher(call);
        if (softposPath.matches()) {
            Taxpayer taxpayer = authorize(exchange);
            if (!softposPath.group(1).equals(string(taxpayer.profile, "inn"))) {
                throw new ApiError(403, "access.denied", "Нет доступа к настройкам другого налогоплательщика");
            }
            JsonArray offered = new JsonArray();
            for (JsonObject service : softposServices) {
                JsonArray regions = service.getAsJsonArray("regions");
                if (regions.isEmpty() || regions.contains(new com.google.gson.JsonPrimitive(softposPath.group(2)))) {
                    JsonObject entry = service.deepCopy();
                    entry.remove("regions");
                    offered.add(entry);
                }
            }
            JsonObject config = new JsonObject();
            config.addProperty("available", !offered.isEmpty());
            config.add("services", offered);
            return config;
        }
        if (call.equals("POST /api/v1/invoice/update-payment-info")) {
            return updateInvoicePaymentInfo(authorize(exchange), body(exchange));
        }
        if (path.startsWith("/api/v1/payment-aggregator/") && !path.equals("/api/v1/payment-aggregator/config")) {
            return acquirers(authorize(exchange), call, query, optionalBody(exchange));
        }
        Matcher invoicePath = INVOICE_PATH.matcher(path);
        if (invoicePath.matches() && !invoicePath.group(1).equals("table") && !invoicePath.group(1).equals("sum")) {
            return invoiceAction(authorize(exchange), exchange.getRequestMethod(), invoicePath.group(1), invoicePath.group(2));
        }
        if (path.startsWith("/api/v1/notifications") && !path.equals("/api/v1/notifications/unacknowledged/count")) {
            return notifications(authorize(exchange), call, exchange.getRequestURI().getRawQuery());
        }
        // Part "ticketchat": a ticket's answers with their files, and the files of its messages.
        Matcher ticketMessagePath = TICKET_MESSAGE_PATH.matcher(call);
        if (ticketMessagePath.matches()) {
            return ticketMessage(authorize(exchange), ticketMessagePath, exchange);
        }
        if (path.startsWith("/api/v1/ticket")) {
            return tickets(authorize(exchange), call, exchange);
        }
        if (call.equals("GET /api/v1/complaint/list")) {
            JsonObject list = new JsonObject();
            list.add("complaints", complaintsList(authorize(exchange)));
            return list;
        }
        // The summary the DOSS payment management screen loads carries this year's
        // payment amounts. The fund takes up to 48,000.00 of contributions a year; what remains is
        // that less what the doss block counts as paid this year. A payment is at least 100.00 (or
        // the remainder, when less) and at most the remainder; the monthly payment is a twelfth of
        // the year's amount, at most the remainder.
        if (call.equals("GET /api/v1/taxpayer/pfr/summary")) {
            JsonObject summary = pfr(authorize(exchange), call, query, exchange).getAsJsonObject();
            BigDecimal yearAmount = new BigDecimal("48000.00");
            BigDecimal remaining = yearAmount.subtract(summary.get("yearAmount").getAsBigDecimal()).max(BigDecimal.ZERO);
            summary.addProperty("outOf", yearAmount);
            summary.addProperty("remainingAmount", remaining);
            summary.addProperty("full", remaining.signum() == 0);
            summary.addProperty("amount", yearAmount.divide(BigDecimal.valueOf(12), 2, RoundingMode.HALF_UP).min(remaining));
            summary.addProperty("minPayment", new BigDecimal("100.00").min(remaining));
            summary.addProperty("maxPayment", remaining);
            return summary;
        }
        // A complaint with its messages, and the taxpayer's replies to it.
        Matcher complaintPath = COMPLAINT_PATH.matcher(path);
        if (complaintPath.matches()) {
            return complaintChat(authorize(exchange), exchange.getRequestMethod(), complaintPath.group(1), complaintPath.group(2), exchange);
        }
        if (path.startsWith("/api/v1/taxpayer/pfr/")) {
            return pfr(authorize(exchange), exchange.getRequestMethod() + " " + path, query, exchange);
        }
        // Part "regime": the order that ends another special tax regime (USN or ESHN) of a taxpayer
        // of the tax on professional income. GET drafts it for the signed-in taxpayer: whose it is,
        // the tax authority it goes to (the profile's authorityCode) and the day the other regime
        // ends, the day the taxpayer registered for this tax. POST submits it: the order, with its
        // id, joins the orders of the profile's specialTaxModeInfo, and the answer is its id.
        if (path.equals("/api/v1/special-tax-mode/order")) {
            Taxpayer taxpayer = authorize(exchange);
            boolean submit = exchange.getRequestMethod().equals("POST");
            String regime = submit ? string(body(exchange), "regime") : query.get("taxModeType");
            if (!"USN".equals(regime) && !"ESHN".equals(regime)) {
                throw new ApiError(400, "validation.failed", "Неизвестный налоговый режим");
            }
            if (string(taxpayer.profile, "authorityCode") == null) {
                throw new ApiError(422, "authority.not.found", "Налоговый орган не определён");
            }
            JsonObject order = new JsonObject();
            order.addProperty("inn", string(taxpayer.profile, "inn"));
            order.addProperty("fullName", string(taxpayer.profile, "displayName"));
            order.addProperty("authorityCode", string(taxpayer.profile, "authorityCode"));
            order.addProperty("taxModeEndDate", OffsetDateTime.parse(string(taxpayer.user, "registrationDate"), TIME).toLocalDate().toString());
            if (!submit) {
                return order;
            }
            order.addProperty("orderId", UUID.randomUUID().toString());
            order.addProperty("regime", regime);
            JsonObject info = taxpayer.profile.getAsJsonObject("specialTaxModeInfo");
            if (!info.has("orders")) {
                info.add("orders", new JsonArray());
            }
            info.getAsJsonArray("orders").add(order);
            JsonObject submitted = new JsonObject();
            submitted.addProperty("orderId", string(order, "orderId"));
            return submitted;
        }
        // The taxpayer's public access keys (listed, created, their token, deactivated).
        if (path.startsWith("/api/v1/public-access/")) {
            return publicAccess(authorize(exchange), call, query, exchange);
        }
        // The catalog of the partners' products. GET /api/v1/product-catalog lists
        // the products (only the partner's when the partner query is given), GET
        // /api/v1/product-catalog/category the categories they stand in.
        if (call.equals("GET /api/v1/product-catalog")) {
            authorize(exchange);
            JsonArray listed = new JsonArray();
            products.stream().filter(product -> query.get("partner") == null || string(product, "partnerCode").equals(query.get("partner"))).forEach(listed::add);
            JsonObject catalog = new JsonObject();
            catalog.add("data", listed);
            return catalog;
        }
        if (call.equals("GET /api/v1/product-catalog/category")) {
            authorize(exchange);
            JsonObject categories = new JsonObject();
            categories.add("data", productCategories);
            return categories;
        }
        // Changing the signed-in taxpayer's phone. The start sends a code to the new
        // phone (a challenge of its own, kept with the smsChallenges); the finish checks the code
        // and puts the new phone on the taxpayer's profile and user.
        if (call.equals("POST /api/v2/user/identifiers/attach/phone/start")) {
            authorize(exchange);
            String phone = string(body(exchange), "phone");
            if (phone == null || !phone.matches("7\\d{10}")) {
                throw new ApiError(422, "validation.failed", "Неверный номер телефона");
            }
            if (taxpayerByPhone(phone) != null) {
                throw new ApiError(422, "phone.already.used", "Номер телефона уже используется");
            }
            String challengeToken = UUID.randomUUID().toString();
            JsonObject challenge = new JsonObject();
            challenge.addProperty("phone", phone);
            challenge.addProperty("code", sendSmsCode(phone));
            challenge.addProperty("expiresAt", Instant.now().getEpochSecond() + SMS_CODE_LIFETIME_SECONDS);
            smsChallenges.put(challengeToken, challenge);
            JsonObject response = new JsonObject();
            response.addProperty("challengeToken", challengeToken);
            response.addProperty("expireIn", SMS_CODE_LIFETIME_SECONDS);
            return response;
        }
        if (call.equals("POST /api/v1/user/identifiers/attach/phone/finish")) {
            Taxpayer taxpayer = authorize(exchange);
            JsonObject request = body(exchange);
            JsonObject challenge = smsChallenges.get(string(request, "challengeToken"));
            if (challenge == null || challenge.get("expiresAt").getAsLong() <= Instant.now().getEpochSecond()
                    || !challenge.get("phone").getAsString().equals(string(request, "phone"))) {
                throw new ApiError(422, "authentication.sms.expired", "Срок действия кода истёк, запросите новый");
            }
            if (!challenge.get("code").getAsString().equals(string(request, "code"))) {
                throw new ApiError(422, "authentication.sms.code.invalid", "Неверный код из СМС");
            }
            smsChallenges.remove(string(request, "challengeToken"));
            taxpayer.profile.addProperty("phone", challenge.get("phone").getAsString());
            taxpayer.user.addProperty("phone", challenge.get("phone").getAsString());
            return null;
        }
        // The cards saved for payments (savedCards, which getBindings lists). Binding a card
        // gives the page where it is entered (/cards/bind, cardBindPage); the first card saved is the
        // default one until another is made default; an archived card leaves the list.
        if (call.equals("POST /api/v1/payments/actions/bind")) {
            Taxpayer holder = authorize(exchange);
            String returnUrl = string(body(exchange), "returnUrl");
            String bindId = UUID.randomUUID().toString();
            cardBinds.put(bindId, holder);
            cardBindReturns.put(bindId, returnUrl == null || returnUrl.isEmpty() ? CARD_BIND_RETURN : returnUrl);
            JsonObject page = new JsonObject();
            page.addProperty("url", url() + "cards/bind?id=" + bindId);
            return page;
        }
        if (call.startsWith("POST /api/v1/payments/actions/setDefaultBinding/")) {
            String cardId = path.substring(path.lastIndexOf('/') + 1);
            for (JsonElement card : savedCards.computeIfAbsent(authorize(exchange), key -> new JsonArray())) {
                card.getAsJsonObject().addProperty("defaultBinding", card.getAsJsonObject().get("id").getAsString().equals(cardId));
            }
            return null;
        }
        if (call.equals("POST /api/v1/payments/actions/archiveCard")) {
            JsonArray cards = savedCards.computeIfAbsent(authorize(exchange), key -> new JsonArray());
            JsonObject archived = body(exchange);
            for (JsonElement cardId : archived.getAsJsonArray("cardIds")) {
                for (int i = cards.size() - 1; i >= 0; i--) {
                    if (cards.get(i).getAsJsonObject().get("id").getAsString().equals(cardId.getAsString())) {
                        cards.remove(i);
                    }
                }
            }
            return archived;
        }
        // The documents the server makes for the taxpayer, as PDFs, for the year in the
        // body: the registration certificate and the income statement.
        if (call.equals("POST /api/v1/docs/registration/actions/get/extended") || call.equals("POST /api/v1/docs/income/actions/get/extended")) {
            return report(authorize(exchange), call.contains("/income/"), Integer.parseInt(string(body(exchange), "year")));
        }
        // The server's RSA key for a device, which the protected phone sign-in encrypts
        // the security block of its SMS challenge's start with (checkChallengeSecurity).
        if (call.equals("GET /api/v2/auth/challenge/sms/key")) {
            return challengeKey(query.get("deviceId"));
        }
        // payment: the tax's or the single tax account's payment through a bank (ELK), and the
        // account's card payment of the sum asked (paths chosen, see NotificationApi).
        if (call.equals("POST /api/v1/taxes/pay/elk")) {
            return elkPayment(authorize(exchange), body(exchange));
        }
        if (call.equals("POST /api/v1/taxes/ens/pay")) {
            return ensCardPayment(authorize(exchange), body(exchange));
        }
        // payment: the tax's payment document (PDF) and its card payment's page.
        if (path.equals("/api/v1/taxes/pdf") || path.equals("/api/v1/taxes/pay")) {
            return taxPayment(authorize(exchange), exchange, path);
        }
        if (path.equals("/api/v1/payments/getBindings")) { // the cards saved for payments (addPaymentCard)
            JsonObject bindings = new JsonObject();
            bindings.add("bindings", savedCards.computeIfAbsent(authorize(exchange), key -> new JsonArray()));
            return bindings;
        }
        // The taxpayer's registration history with the tax authorities. A taxpayer
        // whose profile names its authority (authorityCode, authorityName) was registered there on
        // its initial registration date; one without an authority has no history yet.
        if (call.equals("GET /api/v2/taxpayer/statusHistory")) {
            Taxpayer taxpayer = authorize(exchange);
            JsonArray history = new JsonArray();
            if (string(taxpayer.profile, "authorityCode") != null) {
                JsonObject registration = new JsonObject();
                registration.addProperty("fid", history.size() + 1);
                registration.addProperty("authorityCode", string(taxpayer.profile, "authorityCode"));
                registration.addProperty("authorityName", string(taxpayer.profile, "authorityName"));
                registration.addProperty("action", "REGISTRATION");
                registration.addProperty("actionDate", string(taxpayer.user, "initialRegistrationDate"));
                history.add(registration);
            }
            return history;
        }
        // The user's choice of the redesigned screens (RedesignConfigurationRepository,
        // which the redesign offer's button calls), kept with the taxpayer: on only where the server's
        // list makes it available.
        if (call.equals("POST /api/v1/features/redesign")) {
            Taxpayer taxpayer = authorize(exchange);
            boolean available = false;
            for (JsonElement feature : features) {
                JsonObject f = feature.getAsJsonObject();
                available |= f.get("key").getAsString().equals("android_main_screen_redesign") && f.get("enabled").getAsBoolean();
            }
            redesignChoices.put(taxpayer, available && body(exchange).get("enabled").getAsBoolean());
            JsonObject flag = new JsonObject();
            flag.addProperty("key", "android_main_screen_redesign");
            flag.addProperty("enabled", redesignChoices.get(taxpayer));
            flag.addProperty("available", available);
            return flag;
        }
        switch (exchange.getRequestMethod() + " " + path) {
            case "GET /api/v1/configuration":
                JsonObject configuration = new JsonObject();
                configuration.addProperty("time", OffsetDateTime.now().format(TIME));
                configuration.addProperty("softUpdateAndroid", softUpdateAndroid);
                configuration.addProperty("hardUpdateAndroid", hardUpdateAndroid);
                configuration.addProperty("useCaptcha", captchaRequired);
                return configuration;
            case "POST /api/v1/taxpayer/unregister":
                return unregister(authorize(exchange), body(exchange));
            case "GET /api/v1/health":
                JsonObject health = new JsonObject();
                health.addProperty("techWorks", false);
                health.addProperty("techWorksMessage", (String) null);
                for (String service : new String[] {"income", "notifications", "paymentService", "pfr"}) {
                    health.addProperty(service, true);
                }
                return health;
            case "GET /api/v2/banners":
                JsonObject bannersResponse = new JsonObject();
                bannersResponse.add("banners", banners);
                return bannersResponse;
            case "POST /api/v2/auth/challenge/sms/start":
                return startSmsChallenge(checkChallengeSecurity(body(exchange)));
            case "POST /api/v1/auth/challenge/sms/verify":
                return verifySmsChallenge(body(exchange));
            case "POST /api/v2/registration/workflow/submit_phone":
                return submitWorkflowPhone(exchange, body(exchange));
            case "POST /api/v1/registration/workflow/submit_sms_code":
                return submitWorkflowSmsCode(exchange, body(exchange));
            case "POST /api/v1/auth/lkfl":
                return login(body(exchange));
            case "POST /api/v1/auth/token":
                return refreshToken(body(exchange));
            case "GET /api/v1/user":
                return authorize(exchange).user;
            case "GET /api/v1/taxpayer":
                return authorize(exchange).profile;
            case "PUT /api/v1/taxpayer":
                updateTaxpayer(authorize(exchange), body(exchange));
                return null;
            // The taxpayer's photo, uploaded as the multipart part "avatar" and served back as it came.
            case "POST /api/v1/taxpayer/avatar": {
                Taxpayer pictured = authorize(exchange);
                avatars.put(pictured, multipartPart(exchange, "avatar"));
                pictured.profile.addProperty("avatarExists", true);
                return null;
            }
            case "GET /api/v1/taxpayer/avatar": {
                byte[] avatar = avatars.get(authorize(exchange));
                if (avatar == null) {
                    throw new ApiError(404, "avatar.not.found", "Фото не загружено");
                }
                return avatar;
            }
            // Sign-in by PIN: the screens of the PIN load the service-name dictionary once the user is in.
            case "GET /api/v1/dict/blacklist/servicename": {
                authorize(exchange);
                JsonObject dictionary = new JsonObject();
                dictionary.add("items", stopWords);
                return dictionary;
            }
            // Profile: the cancelled-incomes choice flips the user's hideCancelledReceipt and answers its new value.
            case "POST /api/v1/taxpayer/hide-cancel-receipt": {
                JsonObject user = authorize(exchange).user;
                user.addProperty("hideCancelledReceipt", !user.get("hideCancelledReceipt").getAsBoolean());
                JsonObject hidden = new JsonObject();
                hidden.add("hideCancelledReceipt", user.get("hideCancelledReceipt"));
                return hidden;
            }
            case "POST /api/v1/income":
                return addIncome(authorize(exchange), body(exchange));
            case "GET /api/v1/incomes":
                return incomes(authorize(exchange), query);
            case "GET /api/v1/incomes/summary":
                return incomesSummary(authorize(exchange), query);
            // statistic: the income statistics of one year (the year query, else the current one),
            // computed from the taxpayer's incomes that stand: the year's totals, its incomes by
            // the client's type and its taxes (accrued, paid: none, as this stand-in takes no
            // payments, and the debt left), and the same for each month (key yyyyMM) with incomes.
            case "GET /api/v1/statistics/get": {
                Taxpayer statisticOwner = authorize(exchange);
                String statisticYear = query.getOrDefault("year", String.valueOf(OffsetDateTime.now().getYear()));
                java.util.TreeMap<String, List<JsonObject>> statisticMonths = new java.util.TreeMap<>();
                List<JsonObject> statisticIncomes = new ArrayList<>();
                for (JsonObject income : statisticOwner.incomes) {
                    if (!isCancelled(income) && taxPeriod(income).startsWith(statisticYear)) {
                        statisticIncomes.add(income);
                        statisticMonths.computeIfAbsent(taxPeriod(income), period -> new ArrayList<>()).add(income);
                    }
                }
                java.util.function.Function<List<JsonObject>, JsonObject> statisticOf = periodIncomes -> {
                    String[][] incomeTypes = {{"FROM_INDIVIDUAL", "От физических лиц"},
                            {"FROM_LEGAL_ENTITY", "От юридических лиц"}, {"FROM_FOREIGN_AGENCY", "От иностранных организаций"}};
                    BigDecimal amount = BigDecimal.ZERO;
                    BigDecimal accrued = BigDecimal.ZERO;
                    JsonObject byType = new JsonObject();
                    for (int order = 0; order < incomeTypes.length; order++) {
                        BigDecimal typeAmount = BigDecimal.ZERO;
                        for (JsonObject income : periodIncomes) {
                            if (incomeTypes[order][0].equals(income.get("incomeType").getAsString())) {
                                typeAmount = typeAmount.add(income.get("totalAmount").getAsBigDecimal());
                                accrued = accrued.add(tax(income));
                            }
                        }
                        amount = amount.add(typeAmount);
                        if (typeAmount.signum() != 0) {
                            JsonObject item = new JsonObject();
                            item.addProperty("title", incomeTypes[order][1]);
                            item.addProperty("amount", typeAmount);
                            item.addProperty("order", order + 1);
                            byType.add(incomeTypes[order][0], item);
                        }
                    }
                    JsonObject taxes = new JsonObject();
                    Object[][] taxStates = {{"ACCRUED", "Начислено", accrued}, {"PAYED", "Оплачено", BigDecimal.ZERO}, {"DEBT", "Задолженность", accrued}};
                    for (int order = 0; order < taxStates.length && accrued.signum() != 0; order++) {
                        JsonObject item = new JsonObject();
                        item.addProperty("title", (String) taxStates[order][1]);
                        item.addProperty("amount", (BigDecimal) taxStates[order][2]);
                        item.addProperty("order", order + 1);
                        taxes.add((String) taxStates[order][0], item);
                    }
                    JsonObject total = new JsonObject();
                    total.addProperty("totalAmount", amount);
                    total.addProperty("totalTaxes", accrued);
                    total.addProperty("totalReceipts", periodIncomes.size());
                    JsonObject statistic = new JsonObject();
                    statistic.add("total", total);
                    statistic.add("income", byType);
                    statistic.add("taxes", taxes);
                    return statistic;
                };
                JsonObject statistic = statisticOf.apply(statisticIncomes);
                JsonObject months = new JsonObject();
                statisticMonths.forEach((period, periodIncomes) -> {
                    JsonObject month = statisticOf.apply(periodIncomes);
                    month.addProperty("taxPeriod", period);
                    months.add(period, month);
                });
                statistic.add("data", months);
                return statistic;
            }
            case "POST /api/v1/cancel":
                return cancelIncome(authorize(exchange), body(exchange));
            // The sale screen: the tax deduction left and the income that may still be registered this year.
            case "GET /api/v1/taxpayer/bonus":
                return bonus(authorize(exchange));
            case "GET /api/v1/taxes":
                return taxes(authorize(exchange));
            case "GET /api/v1/taxes/ens/payments":
                authorize(exchange);
                JsonObject ensPayments = new JsonObject(); // the single tax account's payments: none, as this stand-in takes no payments
                ensPayments.add("payments", new JsonArray());
                return ensPayments;
            case "POST /api/v1/taxes/payments":
                authorize(exchange);
                JsonObject payments = new JsonObject(); // this stand-in takes no payments, so none are recorded
                payments.add("records", new JsonArray());
                return payments;
            // taxtabs: the accruals of one region (the tax details' accruals tab): one accrual a
            // month in which the taxpayer, whose incomes all count in the one region of the
            // profile, registered incomes that stand; its tax is theirs, charged on the 12th and
            // due on the 28th of the month after, its receipts are counted, its id is the period.
            case "POST /api/v1/taxes/history": {
                Taxpayer historyOwner = authorize(exchange);
                String historyOktmo = string(body(exchange), "oktmo");
                JsonObject historyRegion = historyOwner.profile.has("oktmo") ? historyOwner.profile.getAsJsonObject("oktmo") : new JsonObject();
                java.util.TreeMap<String, List<JsonObject>> incomesByPeriod = new java.util.TreeMap<>(Comparator.reverseOrder());
                if (historyOktmo != null && historyOktmo.equals(string(historyRegion, "code"))) {
                    for (JsonObject income : historyOwner.incomes) {
                        if (!isCancelled(income)) {
                            incomesByPeriod.computeIfAbsent(taxPeriod(income), period -> new ArrayList<>()).add(income);
                        }
                    }
                }
                JsonArray accruals = new JsonArray();
                incomesByPeriod.forEach((period, periodIncomes) -> {
                    BigDecimal accrued = BigDecimal.ZERO;
                    BigDecimal base = BigDecimal.ZERO;
                    for (JsonObject income : periodIncomes) {
                        accrued = accrued.add(tax(income));
                        base = base.add(income.get("totalAmount").getAsBigDecimal());
                    }
                    java.time.YearMonth next = java.time.YearMonth.parse(period, TAX_PERIOD).plusMonths(1);
                    JsonObject accrual = new JsonObject();
                    accrual.addProperty("taxPeriodId", Integer.parseInt(period));
                    accrual.addProperty("taxAmount", accrued);
                    accrual.addProperty("bonusAmount", 0);
                    accrual.addProperty("paidAmount", 0);
                    accrual.addProperty("taxBaseAmount", base);
                    accrual.addProperty("chargeDate", next.atDay(12).toString());
                    accrual.addProperty("dueDate", next.atDay(28).toString());
                    accrual.addProperty("oktmo", historyOktmo);
                    accrual.addProperty("regionName", string(historyRegion, "name"));
                    accrual.addProperty("type", "ACCRUED");
                    accrual.addProperty("krsbTaxChargeId", Long.parseLong(period));
                    accrual.addProperty("receiptCount", periodIncomes.size());
                    accruals.add(accrual);
                });
                JsonObject history = new JsonObject();
                history.add("records", accruals);
                return history;
            }
            // accruals: the receipts of one accrual (krsbTaxChargeId, which is its period, as the
            // accruals above give it): the incomes that stand of that period, of one kind of buyer
            // (buyerType) if asked, the latest first, a page of them (offset, limit), with the
            // accrual's totals over all its incomes.
            case "GET /api/v1/taxes/receipts": {
                Taxpayer accrualOwner = authorize(exchange);
                String accrualPeriod = query.getOrDefault("krsbTaxChargeId", "");
                String accrualIncomeType = INCOME_TYPE_BY_BUYER_TYPE.get(query.getOrDefault("buyerType", ""));
                List<JsonObject> accrualIncomes = new ArrayList<>();
                BigDecimal accrualTax = BigDecimal.ZERO;
                BigDecimal accrualBase = BigDecimal.ZERO;
                for (JsonObject income : accrualOwner.incomes) {
                    if (!isCancelled(income) && taxPeriod(income).equals(accrualPeriod)) {
                        accrualTax = accrualTax.add(tax(income));
                        accrualBase = accrualBase.add(income.get("totalAmount").getAsBigDecimal());
                        if (accrualIncomeType == null || accrualIncomeType.equals(income.get("incomeType").getAsString())) {
                            accrualIncomes.add(income);
                        }
                    }
                }
                accrualIncomes.sort(Comparator.comparing((JsonObject income) ->
                        OffsetDateTime.parse(income.get("operationTime").getAsString()).toInstant()).reversed());
                int accrualOffset = Math.min(accrualIncomes.size(), Integer.parseInt(query.getOrDefault("offset", "0")));
                int accrualLimit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(accrualIncomes.size())));
                int accrualEnd = Math.min(accrualIncomes.size(), accrualOffset + accrualLimit);
                JsonArray accrualContent = new JsonArray();
                accrualIncomes.subList(accrualOffset, accrualEnd).forEach(accrualContent::add);
                JsonObject commonInfo = new JsonObject();
                commonInfo.addProperty("taxPeriodId", accrualPeriod.isEmpty() ? 0 : Integer.parseInt(accrualPeriod));
                commonInfo.addProperty("taxAmount", accrualTax);
                commonInfo.addProperty("taxBaseAmount", accrualBase);
                commonInfo.addProperty("type", "ACCRUED");
                commonInfo.addProperty("krsbTaxChargeId", accrualPeriod.isEmpty() ? 0 : Long.parseLong(accrualPeriod));
                commonInfo.addProperty("receiptCount", accrualIncomes.size());
                JsonObject accrualReceipts = new JsonObject();
                accrualReceipts.add("content", accrualContent);
                accrualReceipts.add("commonInfo", commonInfo);
                accrualReceipts.addProperty("hasMore", accrualEnd < accrualIncomes.size());
                accrualReceipts.addProperty("currentOffset", accrualOffset);
                accrualReceipts.addProperty("currentLimit", accrualLimit);
                return accrualReceipts;
            }
            case "POST /api/v1/banners/hide":
                authorize(exchange);
                hideBanners(body(exchange));
                return null;
            case "POST /api/v1/invoice":
                return createInvoice(authorize(exchange), body(exchange));
            case "POST /api/v1/invoice/table":
                return invoiceTable(authorize(exchange), optionalBody(exchange));
            case "POST /api/v1/invoice/sum":
                return invoiceSum(authorize(exchange), body(exchange));
            case "POST /api/v1/invoice/table/send-to-email":
                sendInvoicesToEmail(authorize(exchange), body(exchange));
                return null;
            case "GET /api/v2/partners":
                return partners(authorize(exchange));
            case "GET /api/v1/dict/grants":
                authorize(exchange);
                JsonObject grantsResponse = new JsonObject();
                grantsResponse.add("grants", grants);
                return grantsResponse;
            case "POST /api/v2/taxpayer/partner/bind/confirm":
                confirmBind(authorize(exchange), body(exchange));
                return null;
            case "POST /api/v2/taxpayer/partner/bind/petition":
                petition(authorize(exchange), body(exchange).get("partnerCode").getAsString());
                return null;
            case "POST /api/v1/taxpayer/partner/unbind":
                unbind(authorize(exchange), body(exchange).get("partnerCode").getAsString());
                return null;
            case "POST /api/v1/faq":
                return faq(optionalBody(exchange));
            case "GET /api/v1/services/ident/by_inn":
                return identByInn(query.get("inn"));
            case "GET /api/v1/dict/bik-bank":
                authorize(exchange);
                return banksByBik(query.getOrDefault("context", ""));
            case "GET /api/v1/dict/bank-name":
                authorize(exchange);
                return bankNames();
            case "GET /api/v2/payments/auto":
                return autoPayment(authorize(exchange));
            case "POST /api/v2/payments/auto":
                Taxpayer payer = authorize(exchange);
                JsonObject settings = body(exchange);
                payer.autoPayment.addProperty("enabled", settings.get("enabled").getAsBoolean());
                payer.autoPayment.add("cardRef", settings.get("cardRef"));
                return null;
            case "POST /api/v1/taxes/pay/auto":
                JsonObject payAuto = new JsonObject(); // this stand-in takes no payments, so none is made
                payAuto.addProperty("success", false);
                payAuto.addProperty("error", autoPayment(authorize(exchange)).get("enabled").getAsBoolean()
                        ? "Оплата сейчас недоступна" : "Автоплатёж не подключён");
                payAuto.add("amount", null);
                return payAuto;
            case "GET /api/v1/job/info":
                // A dictionary, the same for everyone: the splash loads it at every start, signed in or not.
                return jobs;
            case "GET /api/v1/job":
                authorize(exchange);
                JsonObject jobList = new JsonObject();
                jobList.add("items", jobs);
                return jobList;
            // Part "jobs": the regions of activity the taxpayer has had, the current one first.
            case "GET /api/v1/taxpayer/tp-oktmo-log-history": {
                JsonObject regionsHistory = new JsonObject();
                regionsHistory.add("history", regionHistory(authorize(exchange)));
                return regionsHistory;
            }
            case "GET /api/v1/notifications/unacknowledged/count":
                Taxpayer reader = authorize(exchange);
                JsonObject unread = new JsonObject(); // this stand-in sends no appeals' answers; the unread notifications are counted
                for (String count : new String[] {"unacknowledgedCount", "unacknowledgedAppealsCount", "unacknowledgedHelpdeskCount"}) {
                    unread.addProperty(count, 0);
                }
                unread.addProperty("unacknowledgedCount", notifications(reader).stream().filter(n -> n.get("status").getAsString().equals("NEW")).count());
                return unread;
            case "GET /api/v1/complaint/count":
                Taxpayer complainant = authorize(exchange);
                JsonObject complaints = new JsonObject(); // the complaints not closed yet
                complaints.addProperty("count", complaints(complainant).stream().filter(c -> !c.get("status").getAsString().equals("CLOSED")).count());
                return complaints;
            case "GET /api/v1/payment-aggregator/config":
                authorize(exchange);
                JsonObject acquirersConfig = new JsonObject(); // available where acquirers are held (addAcquirer) to connect
                acquirersConfig.addProperty("available", !acquirers.isEmpty());
                acquirersConfig.addProperty("totalAmountLimit", 0);
                acquirersConfig.addProperty("totalAmountThresholdEnable", false);
                return acquirersConfig;
            case "GET /api/v1/keys":
                authorize(exchange);
                return offlineKeys();
            case "GET /api/v1/payment-type/table":
                return paymentTypes(authorize(exchange), query);
            case "POST /api/v1/payment-type":
                return addPaymentType(authorize(exchange), body(exchange));
            case "PUT /api/v1/payment-type":
                return updatePaymentType(authorize(exchange), body(exchange));
            case "POST /api/v1/payment-type/add-to-favorite":
                makePaymentTypeFavorite(authorize(exchange), body(exchange).get("id").getAsString());
                return null;
            case "POST /api/v1/payment-type/archive":
                Taxpayer owner = authorize(exchange);
                owner.paymentTypes.remove(paymentType(owner, body(exchange).get("id").getAsString()));
                return null;
            // Registration and sign-in in the coroutine form (UserVerificationRepository).
            case "POST /api/v1/auth/esia/url":
                return esiaUrl(body(exchange));
            case "POST /api/v1/auth/esia":
                return esiaSignIn(body(exchange));
            case "POST /api/v1/registration/workflow/cancel":
                return cancelWorkflow(exchange);
            // The registration result screen asks whether a registration may be tried again.
            case "POST /api/v1/registration_retry/workflow/start":
                return retryWorkflow(exchange);
            // The registration workflow's steps as the old registration screens call them.
            case "GET /api/v1/registration/workflow/status":
                return workflowStatus(exchange);
            case "POST /api/v1/registration/workflow/start":
                return startWorkflow(exchange);
            case "POST /api/v1/registration/workflow/submit_region":
                return submitWorkflowRegion(exchange, body(exchange));
            case "POST /api/v1/registration/workflow/settings":
                return submitWorkflowSettings(exchange, body(exchange));
            // The passport of a registration by passport (UserVerificationRepository.submitPassport).
            case "POST /api/v2/registration/workflow/passport":
                return submitWorkflowPassport(exchange);
            // The repositories behind the registered use cases: the regions the registration
            // chooses from and the banks offered for paying (CacheBanks).
            case "GET /api/v1/region":
                JsonObject regionsResponse = new JsonObject();
                regionsResponse.add("items", regions);
                return regionsResponse;
            case "GET /api/v1/dict/banks":
                authorize(exchange);
                return availableBanks();
            case "GET /api/v1/features":
                return features;
            case "GET /api/v1/taxpayer/receipt-template":
                return receiptTemplate(authorize(exchange));
            case "POST /api/v1/taxpayer/receipt-template":
                Taxpayer templateOwner = authorize(exchange);
                receiptTemplates.put(templateOwner, body(exchange).getAsJsonObject("receiptTemplate"));
                return receiptTemplate(templateOwner);
            case "POST /api/v1/receipt/print-sample":
                authorize(exchange);
                return receiptSample(body(exchange));
            default:
                throw new ApiError(404, "not.found", "Не найдено: " + path);
        }
    }

    // The public access keys a taxpayer gives to others (accountants, services) to
    // see their income. A key is active until it is deactivated or its availableTo has passed.
    private final Map<Taxpayer, List<JsonObject>> accessKeysByTaxpayer = new HashMap<>();
    private long lastAccessKeyId;

    private Object publicAccess(Taxpayer taxpayer, String call, Map<String, String> query, HttpExchange exchange) {
        List<JsonObject> keys = accessKeysByTaxpayer.computeIfAbsent(taxpayer, key -> new ArrayList<>());
        switch (call) {
            case "GET /api/v1/public-access/list": {
                JsonArray list = new JsonArray();
                int active = 0;
                for (JsonObject key : keys) {
                    JsonObject item = key.deepCopy();
                    item.remove("token"); // the token is given only at creation and on request
                    list.add(item);
                    active += accessKeyActive(key) ? 1 : 0;
                }
                JsonObject response = new JsonObject();
                response.add("publicAccessList", list);
                response.addProperty("totalCount", keys.size());
                response.addProperty("activeCount", active);
                return response;
            }
            case "POST /api/v1/public-access/create": {
                JsonObject request = body(exchange);
                String name = string(request, "name");
                if (name == null || name.isBlank()) {
                    throw new ApiError(422, "validation.failed", "Укажите название ключа");
                }
                String availableTo = string(request, "availableTo");
                if (availableTo != null && !OffsetDateTime.parse(availableTo).isAfter(OffsetDateTime.now())) {
                    throw new ApiError(422, "validation.failed", "Срок действия ключа уже прошёл");
                }
                JsonObject key = new JsonObject();
                key.addProperty("id", ++lastAccessKeyId);
                key.addProperty("fid", lastAccessKeyId);
                key.addProperty("inn", string(taxpayer.profile, "inn"));
                key.addProperty("taxpayerName", string(taxpayer.profile, "displayName"));
                key.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                key.addProperty("accessName", name.trim());
                key.add("annulledAt", null);
                key.addProperty("createdAt", OffsetDateTime.now().format(TIME));
                key.addProperty("availableTo", availableTo == null ? null : OffsetDateTime.parse(availableTo).format(TIME));
                keys.add(key);
                return key;
            }
            case "GET /api/v1/public-access/token": {
                JsonObject key = accessKey(keys, query.get("id"));
                JsonObject token = new JsonObject();
                token.add("id", key.get("id"));
                token.add("name", key.get("accessName"));
                token.add("token", key.get("token"));
                return token;
            }
            case "POST /api/v1/public-access/deactivate": {
                // The bare id is the whole body.
                JsonObject key = accessKey(keys, JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsString());
                if (key.get("annulledAt").isJsonNull()) {
                    key.addProperty("annulledAt", OffsetDateTime.now().format(TIME));
                }
                JsonObject annulled = new JsonObject();
                annulled.add("id", key.get("id"));
                annulled.add("annulledAt", key.get("annulledAt"));
                return annulled;
            }
            default:
                throw new ApiError(404, "not.found", "Не найдено: " + call);
        }
    }

    private static JsonObject accessKey(List<JsonObject> keys, String id) {
        for (JsonObject key : keys) {
            if (key.get("id").getAsString().equals(id)) {
                return key;
            }
        }
        throw new ApiError(404, "public.access.not.found", "Ключ доступа не найден");
    }

    private static boolean accessKeyActive(JsonObject key) {
        return key.get("annulledAt").isJsonNull() && (key.get("availableTo").isJsonNull()
                || OffsetDateTime.parse(key.get("availableTo").getAsString()).isAfter(OffsetDateTime.now()));
    }

    // Part "messages": the taxpayer's notifications. GET /api/v1/notifications lists them (the
    // unarchived ones; or those of the statuses asked, or with the ids asked; offset and limit page
    // them); POST .../{id}/actions/acknowledge marks one read, .../archive deletes it to the archive.
    private static final Pattern NOTIFICATION_ACTION_PATH = Pattern.compile("POST /api/v1/notifications/(\\d+)/actions/(acknowledge|archive)");
    private final Map<Taxpayer, List<JsonObject>> notificationsByTaxpayer = new HashMap<>();
    private long lastNotificationId;

    /** Sends the taxpayer with this INN a new (unread) notification of the type given; returns its id. */
    public synchronized long addNotification(String inn, String type, String title, String message) {
        JsonObject notification = new JsonObject();
        notification.addProperty("notificationId", ++lastNotificationId);
        notification.addProperty("type", type);
        notification.add("source", null);
        notification.addProperty("title", title);
        notification.addProperty("message", message);
        notification.add("formattedMessage", null);
        notification.addProperty("status", "NEW");
        notification.addProperty("createdAt", OffsetDateTime.now().format(TIME));
        notification.addProperty("updatedAt", OffsetDateTime.now().format(TIME));
        notifications(taxpayersByInn.get(inn)).add(0, notification);
        return lastNotificationId;
    }

    private List<JsonObject> notifications(Taxpayer taxpayer) {
        return notificationsByTaxpayer.computeIfAbsent(taxpayer, key -> new ArrayList<>());
    }

    private Object notifications(Taxpayer taxpayer, String call, String rawQuery) {
        Matcher action = NOTIFICATION_ACTION_PATH.matcher(call);
        if (action.matches()) {
            for (JsonObject notification : notifications(taxpayer)) {
                if (notification.get("notificationId").getAsString().equals(action.group(1))) {
                    notification.addProperty("status", action.group(2).equals("archive") ? "ARCHIVED" : "ACKNOWLEDGED");
                    notification.addProperty("updatedAt", OffsetDateTime.now().format(TIME));
                    return notification;
                }
            }
            throw new ApiError(404, "notification.not.found", "Уведомление не найдено");
        }
        if (!call.equals("GET /api/v1/notifications")) {
            throw new ApiError(404, "not.found", "Not found");
        }
        // The query's parameters, each with all its values (status and ids repeat).
        Map<String, List<String>> params = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.computeIfAbsent(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8), key -> new ArrayList<>())
                        .add(URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        List<String> statuses = params.containsKey("status") ? params.get("status")
                : "true".equals(first(params, "onlyUnacknowledged")) ? List.of("NEW") : List.of("NEW", "ACKNOWLEDGED");
        List<String> ids = params.get("ids");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject notification : notifications(taxpayer)) {
            if (statuses.contains(notification.get("status").getAsString())
                    && (ids == null || ids.contains(notification.get("notificationId").getAsString()))) {
                found.add(notification);
            }
        }
        int offset = first(params, "offset") == null ? 0 : Math.min(found.size(), Integer.parseInt(first(params, "offset")));
        int end = first(params, "limit") == null ? found.size() : Math.min(found.size(), offset + Integer.parseInt(first(params, "limit")));
        JsonArray content = new JsonArray();
        found.subList(offset, end).forEach(content::add);
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("hasMore", end < found.size());
        return page;
    }

    // Part "tickets": the taxpayer's tickets, appeals from the tax office and support requests
    // ("helpdesk"), each with its messages. GET /api/v1/ticket lists them with their last message,
    // GET /api/v1/ticket/{id} gives one so, GET /api/v1/ticket/{type}/{id} gives one with all its
    // messages, POST /api/v1/ticket/{type}/{id}/msg/ adds the taxpayer's answer (multipart: the
    // "message" part and any files) and POST /api/v1/ticket/helpdesk opens a new support request.
    private static final Pattern TICKET_PATH = Pattern.compile("(GET|POST) /api/v1/ticket/(?:(appeal|helpdesk)/)?(\\d+)(/msg/?)?");
    private final Map<Taxpayer, List<JsonObject>> ticketsByTaxpayer = new HashMap<>();
    private long lastTicketId;
    private long lastTicketMessageId;

    /** Opens a ticket of the type given ("appeal" or "helpdesk") for the taxpayer with this INN, with a first message to them; returns its id. */
    public synchronized long addTicket(String inn, String type, String category, String title, String message) {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("id", ++lastTicketId);
        ticket.addProperty("type", type);
        ticket.addProperty("state", "OPEN");
        ticket.addProperty("category", category);
        ticket.addProperty("severity", "normal");
        ticket.addProperty("title", title);
        ticket.addProperty("createdAt", OffsetDateTime.now().format(TIME));
        ticket.add("messages", new JsonArray());
        addTicketMessage(ticket, "TO_USER", message);
        tickets(taxpayersByInn.get(inn)).add(0, ticket);
        return lastTicketId;
    }

    private List<JsonObject> tickets(Taxpayer taxpayer) {
        return ticketsByTaxpayer.computeIfAbsent(taxpayer, key -> new ArrayList<>());
    }

    private void addTicketMessage(JsonObject ticket, String direction, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("id", ++lastTicketMessageId);
        message.addProperty("message", text);
        message.addProperty("direction", direction);
        message.addProperty("createdAt", OffsetDateTime.now().format(TIME));
        message.add("attachments", new JsonArray());
        ticket.getAsJsonArray("messages").add(message);
        ticket.addProperty("updatedAt", message.get("createdAt").getAsString());
    }

    /** The ticket as the list shows it: its status and its last message. */
    private static JsonObject ticketSummary(JsonObject ticket) {
        JsonObject summary = new JsonObject();
        for (String field : new String[] {"id", "type", "severity", "title", "createdAt", "updatedAt"}) {
            summary.add(field, ticket.get(field));
        }
        summary.addProperty("status", ticket.get("state").getAsString());
        JsonArray messages = ticket.getAsJsonArray("messages");
        JsonObject last = messages.get(messages.size() - 1).getAsJsonObject();
        JsonObject lastMessage = new JsonObject();
        lastMessage.add("text", last.get("message"));
        lastMessage.add("direction", last.get("direction"));
        lastMessage.addProperty("hasAttachment", last.getAsJsonArray("attachments").size() > 0);
        summary.add("lastMessage", lastMessage);
        return summary;
    }

    private Object tickets(Taxpayer taxpayer, String call, HttpExchange exchange) {
        if (call.equals("GET /api/v1/ticket")) {
            JsonArray list = new JsonArray();
            tickets(taxpayer).forEach(ticket -> list.add(ticketSummary(ticket)));
            return list;
        }
        if (call.equals("POST /api/v1/ticket/helpdesk")) {
            Map<String, String> parts = multipartTexts(exchange);
            JsonObject ticket = new JsonObject();
            ticket.addProperty("id", ++lastTicketId);
            ticket.addProperty("type", "helpdesk");
            ticket.addProperty("state", "OPEN");
            ticket.addProperty("category", "IDLE");
            ticket.addProperty("severity", "normal");
            ticket.addProperty("title", parts.getOrDefault("title", ""));
            ticket.addProperty("createdAt", OffsetDateTime.now().format(TIME));
            ticket.add("messages", new JsonArray());
            addTicketMessage(ticket, "FROM_USER", parts.getOrDefault("message", ""));
            tickets(taxpayer).add(0, ticket);
            return ticketSummary(ticket);
        }
        Matcher ticketPath = TICKET_PATH.matcher(call);
        JsonObject ticket = null;
        if (ticketPath.matches()) {
            for (JsonObject candidate : tickets(taxpayer)) {
                if (candidate.get("id").getAsString().equals(ticketPath.group(3))
                        && (ticketPath.group(2) == null || candidate.get("type").getAsString().equals(ticketPath.group(2)))) {
                    ticket = candidate;
                }
            }
        }
        if (ticket == null) {
            throw new ApiError(404, "ticket.not.found", "Обращение не найдено");
        }
        if (ticketPath.group(1).equals("POST") && ticketPath.group(4) != null && ticketPath.group(2) != null) {
            addTicketMessage(ticket, "FROM_USER", multipartTexts(exchange).getOrDefault("message", ""));
            return new JsonObject();
        }
        if (ticketPath.group(1).equals("GET") && ticketPath.group(4) == null) {
            if (ticketPath.group(2) == null) {
                return ticketSummary(ticket);
            }
            JsonObject full = ticket.deepCopy();
            full.remove("type");
            return full;
        }
        throw new ApiError(404, "not.found", "Not found");
    }

    // Part "ticketchat": a ticket's chat. The texts of a ticket's messages, oldest first, as the
    // tickets above keep them (the app reads them by GET /api/v1/ticket/{type}/{id} and adds the
    // taxpayer's answers by POST /api/v1/ticket/{type}/{id}/msg/).
    public synchronized List<String> ticketMessages(String inn, long ticketId) {
        List<String> texts = new ArrayList<>();
        for (JsonObject ticket : tickets(taxpayersByInn.get(inn))) {
            if (ticket.get("id").getAsLong() == ticketId) {
                ticket.getAsJsonArray("messages").forEach(message -> texts.add(message.getAsJsonObject().get("message").getAsString()));
            }
        }
        return texts;
    }

    // POST /api/v1/ticket/{type}/{id}/msg/ adds the taxpayer's answer: the "message" part and each
    // "files" part, kept with the message; GET .../msg/{messageId}/attach/{index} gives a file back.
    private static final Pattern TICKET_MESSAGE_PATH = Pattern.compile("(GET|POST) /api/v1/ticket/(appeal|helpdesk)/(\\d+)/msg/(?:(\\d+)/attach/(\\d+))?");
    private final Map<String, byte[]> ticketFiles = new HashMap<>();

    private Object ticketMessage(Taxpayer taxpayer, Matcher path, HttpExchange exchange) {
        JsonObject ticket = null;
        for (JsonObject candidate : tickets(taxpayer)) {
            if (candidate.get("id").getAsString().equals(path.group(3)) && candidate.get("type").getAsString().equals(path.group(2))) {
                ticket = candidate;
            }
        }
        if (ticket == null || (path.group(1).equals("POST")) != (path.group(4) == null)) {
            throw new ApiError(404, "ticket.not.found", "Обращение не найдено");
        }
        JsonArray messages = ticket.getAsJsonArray("messages");
        if (path.group(1).equals("GET")) {
            byte[] file = ticketFiles.get(path.group(4) + "/" + path.group(5));
            if (file == null) {
                throw new ApiError(404, "file.not.found", "Файл не найден");
            }
            for (JsonElement message : messages) {
                for (JsonElement attachment : message.getAsJsonObject().getAsJsonArray("attachments")) {
                    if (message.getAsJsonObject().get("id").getAsString().equals(path.group(4)) && attachment.getAsJsonObject().get("id").getAsString().equals(path.group(5))) {
                        // The header carries the name's UTF-8 bytes, as the app's client reads them.
                        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=" + new String(attachment.getAsJsonObject().get("name").getAsString().getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1));
                    }
                }
            }
            return file;
        }
        // The parts are read byte for byte (ISO-8859-1 keeps every byte as one char).
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body;
        try {
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        String text = "";
        JsonArray attachments = new JsonArray();
        List<byte[]> files = new ArrayList<>();
        for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + "boundary=".length())))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (headersEnd < 0 || !name.find()) {
                continue;
            }
            byte[] content = part.substring(headersEnd + 4, part.lastIndexOf("\r\n")).getBytes(StandardCharsets.ISO_8859_1);
            if (name.group(2) == null && name.group(1).equals("message")) {
                text = new String(content, StandardCharsets.UTF_8);
                text = text.startsWith("\"") ? JsonParser.parseString(text).getAsString() : text;
            } else if (name.group(2) != null) {
                JsonObject attachment = new JsonObject();
                attachment.addProperty("id", files.size());
                attachment.addProperty("name", new String(name.group(3).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                attachments.add(attachment);
                files.add(content);
            }
        }
        addTicketMessage(ticket, "FROM_USER", text);
        JsonObject message = messages.get(messages.size() - 1).getAsJsonObject();
        message.add("attachments", attachments);
        for (int index = 0; index < files.size(); index++) {
            ticketFiles.put(message.get("id").getAsString() + "/" + index, files.get(index));
        }
        return new JsonObject();
    }

    // Part "tickets": the complaints of buyers about the taxpayer's receipts. GET
    // /api/v1/complaint/list lists them, each with its last message; GET /api/v1/complaint/count
    // counts the ones not closed.
    private final Map<Taxpayer, List<JsonObject>> complaintsByTaxpayer = new HashMap<>();
    private long lastComplaintId;

    /** Files a buyer's complaint about the taxpayer with this INN, with its first message to them; returns its id. */
    public synchronized long addComplaint(String inn, String title, String text) {
        JsonObject complaint = new JsonObject();
        complaint.addProperty("id", ++lastComplaintId);
        complaint.addProperty("title", title);
        complaint.addProperty("status", "OPEN");
        complaint.addProperty("createdAt", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        JsonObject message = new JsonObject();
        message.addProperty("id", String.valueOf(++lastTicketMessageId));
        message.addProperty("complaintId", lastComplaintId);
        message.addProperty("text", text);
        message.addProperty("direction", "TO_USER");
        message.addProperty("complaintStatus", "OPEN");
        message.add("createdAt", complaint.get("createdAt"));
        message.add("attachments", new JsonArray());
        complaint.add("lastMessage", message);
        complaints(taxpayersByInn.get(inn)).add(0, complaint);
        return lastComplaintId;
    }

    private List<JsonObject> complaints(Taxpayer taxpayer) {
        return complaintsByTaxpayer.computeIfAbsent(taxpayer, key -> new ArrayList<>());
    }

    private JsonArray complaintsList(Taxpayer taxpayer) {
        JsonArray list = new JsonArray();
        complaints(taxpayer).forEach(list::add);
        return list;
    }

    // A complaint's chat. GET /api/v1/complaint/{id} gives the complaint with
    // all its messages, the buyer's first one first. POST /api/v1/complaint/{id}/answer takes the
    // taxpayer's first answer to an open complaint (answer YES, NO or OTHER, and a text; the
    // complaint is then TEMPLATED_ANSWERED); POST /api/v1/complaint/{id}/msg a later reply while the
    // buyer asks for clarification (the complaint is then ANSWERED).
    private static final Pattern COMPLAINT_PATH = Pattern.compile("/api/v1/complaint/(\\d+)(/answer|/msg)?");
    private final Map<Long, JsonArray> complaintMessages = new HashMap<>();

    private synchronized Object complaintChat(Taxpayer taxpayer, String method, String id, String reply, HttpExchange exchange) {
        JsonObject complaint = complaints(taxpayer).stream().filter(c -> c.get("id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "complaint.not.found", "Жалоба не найдена"));
        JsonArray messages = complaintMessages.computeIfAbsent(complaint.get("id").getAsLong(), key -> {
            JsonArray first = new JsonArray();
            first.add(complaint.get("lastMessage"));
            return first;
        });
        if (reply == null) {
            JsonObject detail = complaint.deepCopy();
            detail.remove("lastMessage");
            detail.add("messages", messages);
            return detail;
        }
        boolean firstAnswer = reply.equals("/answer");
        if (!method.equals("POST") || !complaint.get("status").getAsString().equals(firstAnswer ? "OPEN" : "CLARIFICATION")) {
            throw new ApiError(422, "complaint.reply.not.allowed", "На эту жалобу сейчас нельзя ответить");
        }
        Map<String, String> parts = multipartTexts(exchange);
        String status = firstAnswer ? "TEMPLATED_ANSWERED" : "ANSWERED";
        JsonObject message = new JsonObject();
        message.addProperty("id", String.valueOf(++lastTicketMessageId));
        message.add("complaintId", complaint.get("id"));
        message.addProperty("text", parts.get("text"));
        message.addProperty("direction", "FROM_USER");
        message.addProperty("complaintStatus", status);
        message.addProperty("createdAt", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        message.add("attachments", new JsonArray());
        messages.add(message);
        complaint.addProperty("status", status);
        complaint.add("lastMessage", message);
        JsonObject answer = new JsonObject();
        if (firstAnswer) {
            answer.addProperty("answer", parts.getOrDefault("answer", "OTHER"));
            answer.addProperty("state", status);
            answer.add("updatedAt", message.get("createdAt"));
            answer.add("message", message);
        }
        return answer;
    }

    /** The text parts of a multipart body by name (a part that Gson wrote as a JSON string is unquoted). */
    private static Map<String, String> multipartTexts(HttpExchange exchange) {
        Map<String, String> texts = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body;
        try {
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        for (String part : body.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            // (A field sent with an empty filename, as the new ticket's form sends
            // its title and message, is text too; only a named file is left out.)
            Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"[^\"])?").matcher(part);
            if (headersEnd < 0 || !name.find() || name.group(2) != null) {
                continue;
            }
            String text = part.substring(headersEnd + 4, part.lastIndexOf("\r\n"));
            texts.put(name.group(1), text.startsWith("\"") ? JsonParser.parseString(text).getAsString() : text);
        }
        return texts;
    }

    private static String first(Map<String, List<String>> params, String name) {
        return params.containsKey(name) ? params.get(name).get(0) : null;
    }

    // The SoftPOS services that GET /api/v1/soft-pos/config offers.
    private static final Pattern SOFTPOS_CONFIG_PATH = Pattern.compile("GET /api/v1/soft-pos/config/ANDROID/([^/]+)/([^/]+)");
    private final List<JsonObject> softposServices = new ArrayList<>();

    /** Adds a SoftPOS service (a bank's payment app, by its package) offered in the given OKTMO regions, or in every region when none is given. */
    public synchronized void addSoftposService(String serviceId, String packageName, String name, String... oktmo) {
        JsonObject service = new JsonObject();
        service.addProperty("serviceId", serviceId);
        service.addProperty("packageName", packageName);
        service.addProperty("name", name);
        service.addProperty("imageId", (String) null);
        JsonArray regions = new JsonArray();
        for (String code : oktmo) {
            regions.add(code);
        }
        service.add("regions", regions);
        softposServices.add(service);
    }

    /** Adds a word to the service-name dictionary (GET /api/v1/dict/blacklist/servicename). */
    public synchronized void addStopWord(String word) {
        stopWords.add(word);
    }

    /** Adds a region (its OKTMO code and name) to the dictionary that GET /api/v1/region gives. */
    public synchronized void addRegion(String oktmo, String name) {
        JsonObject region = new JsonObject();
        region.addProperty("id", oktmo);
        region.addProperty("name", name);
        regions.add(region);
    }

    /** The taxpayer's receipt template (empty, every part off, until one is saved). */
    private synchronized JsonObject receiptTemplate(Taxpayer taxpayer) {
        JsonObject template = receiptTemplates.get(taxpayer);
        if (template == null) {
            template = new JsonObject();
            for (String flag : new String[] {"professionActive", "emailActive", "phoneActive", "descriptionActive"}) {
                template.addProperty(flag, false);
            }
            template.add("description", new JsonArray());
        }
        JsonObject response = new JsonObject();
        response.add("receiptTemplate", template);
        return response;
    }

    /** A sample receipt drawn from a template as a PNG: its date, and the parts the template turns on. */
    private static byte[] receiptSample(JsonObject request) {
        JsonObject template = request.getAsJsonObject("receiptTemplate");
        List<String> lines = new ArrayList<>();
        lines.add("Receipt sample, " + string(request, "operationDateTime"));
        if (template.has("professionActive") && template.get("professionActive").getAsBoolean()) {
            lines.add(string(template, "profession"));
        }
        if (template.has("descriptionActive") && template.get("descriptionActive").getAsBoolean() && template.has("description")) {
            template.getAsJsonArray("description").forEach(block -> lines.add(string(block.getAsJsonObject(), "part")));
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(360, 40 + 20 * lines.size(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.WHITE);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.setColor(java.awt.Color.BLACK);
        for (int i = 0; i < lines.size(); i++) {
            graphics.drawString(lines.get(i) == null ? "" : lines.get(i), 16, 28 + 20 * i);
        }
        graphics.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /** Whether the taxpayer chose the redesigned screens (null: never chose). */
    public synchronized Boolean redesignChosen(String inn) {
        return redesignChoices.get(taxpayersByInn.get(inn));
    }

    // The app versions that the configuration asks for (GET /api/v1/configuration:
    // softUpdateAndroid, an update offered; hardUpdateAndroid, an update required; null leaves the
    // key out), and unregistering (POST /api/v1/taxpayer/unregister): an active taxpayer leaves on a
    // day from its registration to today, with a reason, and is UNREGISTERING; anyone else is refused.
    private String softUpdateAndroid;
    private String hardUpdateAndroid;

    /** The versions GET /api/v1/configuration names: a build below soft is offered, one below hard must update. */
    public synchronized void setAppVersions(String soft, String hard) {
        softUpdateAndroid = soft;
        hardUpdateAndroid = hard;
    }

    private JsonObject unregister(Taxpayer taxpayer, JsonObject request) {
        if (!"ACTIVE".equals(string(taxpayer.user, "status"))) {
            throw new ApiError(422, "taxpayer.not.active", "Вы уже сняты с учёта");
        }
        String reason = string(request, "reason");
        String day = string(request, "unregDate");
        java.time.LocalDate registered = OffsetDateTime.parse(string(taxpayer.user, "registrationDate"), TIME).toLocalDate();
        if (reason == null || reason.isEmpty() || day == null) {
            throw new ApiError(400, "validation.failed", "Укажите причину и дату снятия с учёта");
        }
        java.time.LocalDate leaves = java.time.LocalDate.parse(day.substring(0, 10));
        if (leaves.isBefore(registered) || leaves.isAfter(java.time.LocalDate.now())) {
            throw new ApiError(400, "validation.failed", "Дата снятия с учёта вне срока постановки");
        }
        taxpayer.user.addProperty("status", "UNREGISTERING");
        taxpayer.user.addProperty("unregistrationDate", leaves.toString());
        taxpayer.user.addProperty("unregistrationReason", reason);
        return null;
    }

    /** Turns a feature of the app on or off (GET /api/v1/features): key, enabled. */
    public synchronized void setFeature(String key, boolean enabled) {
        for (JsonElement feature : features) {
            if (feature.getAsJsonObject().get("key").getAsString().equals(key)) {
                feature.getAsJsonObject().addProperty("enabled", enabled);
                return;
            }
        }
        JsonObject feature = new JsonObject();
        feature.addProperty("key", key);
        feature.addProperty("enabled", enabled);
        features.add(feature);
    }

    /** The banks offered for paying: each bank of the dictionary, its BIK as its id, with no image, with its payment link (addBank's). */
    private JsonObject availableBanks() {
        JsonArray available = new JsonArray();
        for (JsonElement bank : banks) {
            JsonObject item = new JsonObject();
            item.addProperty("id", bank.getAsJsonObject().get("bik").getAsString());
            item.addProperty("name", bank.getAsJsonObject().get("name").getAsString());
            item.addProperty("isVisible", true);
            item.add("link", bank.getAsJsonObject().get("link"));
            available.add(item);
        }
        JsonObject response = new JsonObject();
        response.add("availableBanks", available);
        return response;
    }

    // Voluntary pension contributions (pfr): each taxpayer's registration with the fund and the
    // contributions asked for. The fund registers a taxpayer on the first regInfo request. This
    // stand-in takes no payments: a contribution is recorded as REGISTERED (never paid) and
    // answered with the return url as the payment form.
    private final Map<Taxpayer, JsonObject> pfrRegistrations = new HashMap<>();
    private final Map<Taxpayer, List<JsonObject>> pfrPayments = new HashMap<>();
    private long lastPfrRegistrationNumber;

    private JsonElement pfr(Taxpayer taxpayer, String call, Map<String, String> query, HttpExchange exchange) {
        List<JsonObject> payments = pfrPayments.computeIfAbsent(taxpayer, key -> new ArrayList<>());
        switch (call) {
            case "GET /api/v1/taxpayer/pfr/regInfo":
                return pfrRegistrations.computeIfAbsent(taxpayer, key -> {
                    JsonObject registration = new JsonObject();
                    String number = String.format("%012d", ++lastPfrRegistrationNumber);
                    registration.addProperty("regnum", number.substring(0, 3) + "-" + number.substring(3, 6) + "-" + number.substring(6));
                    if (taxpayer.profile.has("pfrRegistered") && !taxpayer.profile.get("pfrRegistered").getAsBoolean()) {
                        registration.addProperty("regnum", ""); // not yet registered: the DOSS application registers the taxpayer
                    }
                    registration.addProperty("regStartDate", OffsetDateTime.now().format(TIME));
                    registration.addProperty("regFinishDate", "");
                    registration.addProperty("token", UUID.randomUUID().toString());
                    return registration;
                });
            case "GET /api/v1/taxpayer/pfr/summary":
                OffsetDateTime now = OffsetDateTime.now();
                BigDecimal today = BigDecimal.ZERO;
                BigDecimal month = BigDecimal.ZERO;
                BigDecimal year = BigDecimal.ZERO;
                for (JsonObject payment : payments) {
                    OffsetDateTime paidAt = OffsetDateTime.parse(payment.get("operationTime").getAsString());
                    if (!payment.get("status").getAsString().equals("PAID") || paidAt.getYear() != now.getYear()) {
                        continue;
                    }
                    BigDecimal amount = payment.get("amount").getAsBigDecimal();
                    year = year.add(amount);
                    if (paidAt.getMonth() == now.getMonth()) {
                        month = month.add(amount);
                        if (paidAt.getDayOfMonth() == now.getDayOfMonth()) {
                            today = today.add(amount);
                        }
                    }
                }
                JsonObject summary = new JsonObject();
                summary.addProperty("todayAmount", today);
                summary.addProperty("monthAmount", month);
                summary.addProperty("yearAmount", year);
                for (String taxAmount : new String[] {"todayTaxAmount", "monthTaxAmount", "yearTaxAmount"}) {
                    summary.addProperty(taxAmount, BigDecimal.ZERO); // no contribution here is taken from the tax
                }
                return summary;
            case "GET /api/v1/taxpayer/pfr/payments":
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject payment : payments) {
                    if (!Boolean.parseBoolean(query.get("onlyPaid")) || payment.get("status").getAsString().equals("PAID")) {
                        found.add(0, payment); // newest first
                    }
                }
                int pageSize = Integer.parseInt(query.getOrDefault("pageSize", String.valueOf(Math.max(1, found.size()))));
                int from = Math.min(found.size(), Integer.parseInt(query.getOrDefault("pageNumber", "0")) * pageSize);
                int to = Math.min(found.size(), from + pageSize);
                JsonArray page = new JsonArray();
                found.subList(from, to).forEach(page::add);
                JsonObject history = new JsonObject();
                history.add("payments", page);
                history.addProperty("hasMore", to < found.size());
                return history;
            case "POST /api/v1/taxpayer/pfr/pay":
                JsonObject request = body(exchange);
                BigDecimal amount = new BigDecimal(request.get("amount").getAsString());
                if (amount.signum() <= 0) {
                    throw new ApiError(400, "pfr.amount.invalid", "Неверная сумма взноса");
                }
                JsonObject payment = new JsonObject();
                payment.addProperty("amount", amount);
                payment.addProperty("operationTime", OffsetDateTime.now().format(TIME));
                payment.addProperty("status", "REGISTERED");
                payments.add(payment);
                JsonObject form = new JsonObject();
                form.addProperty("formUrl", request.has("returnUrl") ? request.get("returnUrl").getAsString() : null);
                return form;
            default:
                throw new ApiError(404, "not.found", "Не найдено: " + call);
        }
    }

    // The banners that GET /api/v2/banners answers and the home screen pages through,
    // each with its own id (POST /api/v1/banners/hide sets its hidden flag). A PFR banner's tap asks
    // for the taxpayer's registration with the fund (GET /api/v1/taxpayer/pfr/regInfo above).
    private int lastBannerId;

    /** Adds a banner of a type that the app knows (PFR, INFO, FAQ, ...) with its data; answers its id. */
    public synchronized int addBanner(String type, String name, boolean hideable, JsonObject data) {
        JsonObject banner = new JsonObject();
        banner.addProperty("id", ++lastBannerId);
        banner.addProperty("name", name);
        banner.addProperty("type", type);
        banner.addProperty("hideable", hideable);
        banner.addProperty("hidden", false);
        banner.add("data", data);
        banners.add(banner);
        return lastBannerId;
    }

    // The fund's DOSS application page (https://es.pfrf.ru/fns/se-dss-appl, which
    // the connect screen opens with the fund's token from regInfo). GET checks the token and the
    // taxpayer's INN and SNILS and shows the form; POST (id) files the application and sends the
    // browser back to the fund's return address with its number and date, or with an error code:
    // -700 an unknown token or form, 701 data that differs from the taxpayer's, 702 filed already.
    // A taxpayer whose profile says "pfrRegistered": false has no registration number in regInfo
    // (not yet connected) until the application here gives one.
    private static final String DOSS_RETURN = "https://es.pfrf.ru/fns/return";
    private final Map<String, Taxpayer> dossApplicationForms = new HashMap<>();
    private final Map<Taxpayer, JsonObject> dossApplications = new HashMap<>();

    private synchronized void dossApplicationPage(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Map<String, String> request = exchange.getRequestMethod().equals("POST")
                ? query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                : query(exchange.getRequestURI().getRawQuery());
        Taxpayer taxpayer = exchange.getRequestMethod().equals("POST") ? dossApplicationForms.remove(request.get("id")) : null;
        for (Map.Entry<Taxpayer, JsonObject> registration : pfrRegistrations.entrySet()) {
            if (authorization != null && authorization.equals("Bearer " + string(registration.getValue(), "token"))) {
                taxpayer = registration.getKey();
            }
        }
        String back;
        if (taxpayer == null) {
            back = DOSS_RETURN + "/error?code=-700";
        } else if (dossApplications.containsKey(taxpayer)) {
            back = DOSS_RETURN + "/error?code=702";
        } else if (exchange.getRequestMethod().equals("POST")) {
            JsonObject application = new JsonObject();
            application.addProperty("applregno", String.format("%010d", dossApplications.size() + 1));
            application.addProperty("applregdate", OffsetDateTime.now().format(TIME));
            dossApplications.put(taxpayer, application);
            JsonObject registration = pfrRegistrations.get(taxpayer);
            if (string(registration, "regnum").isEmpty()) {
                String number = String.format("%012d", ++lastPfrRegistrationNumber);
                registration.addProperty("regnum", number.substring(0, 3) + "-" + number.substring(3, 6) + "-" + number.substring(6));
            }
            back = DOSS_RETURN + "?applregno=" + string(application, "applregno") + "&applregdate=" + string(application, "applregdate");
        } else if (!request.getOrDefault("inn", "").equals(string(taxpayer.profile, "inn"))
                || !request.getOrDefault("snils", "").equals(string(taxpayer.profile, "snils"))) {
            back = DOSS_RETURN + "/error?code=701";
        } else {
            String id = UUID.randomUUID().toString();
            dossApplicationForms.put(id, taxpayer);
            byte[] page = ("<html><body><form method=\"post\" action=\"/fns/se-dss-appl\">"
                    + "<input type=\"hidden\" name=\"id\" value=\"" + id + "\">Заявление о добровольном социальном страховании: ИНН "
                    + request.get("inn") + ", СНИЛС " + request.get("snils") + " <button>Подать</button></form></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
            return;
        }
        exchange.getResponseHeaders().set("Location", back);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    // The fund's pension calculator page (https://es.pfrf.ru/fns/se-ipk-pens, which
    // the calculator opens with the fund's token from regInfo as the bearer and the taxpayer's
    // SNILS, in the query or, as the app resends it, in a form). It shows the taxpayer's
    // registration with the fund and the contributions the fund took this year; a token that is
    // no registration's sends the browser back with -700, a SNILS that is not the taxpayer's with 701.
    private synchronized void pensionCalculatorPage(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Map<String, String> request = new HashMap<>(query(exchange.getRequestURI().getRawQuery()));
        if (exchange.getRequestMethod().equals("POST")) {
            request.putAll(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        Taxpayer taxpayer = null;
        for (Map.Entry<Taxpayer, JsonObject> registration : pfrRegistrations.entrySet()) {
            if (authorization != null && authorization.equals("Bearer " + string(registration.getValue(), "token"))) {
                taxpayer = registration.getKey();
            }
        }
        if (taxpayer == null || !request.getOrDefault("snils", "").equals(string(taxpayer.profile, "snils"))) {
            exchange.getResponseHeaders().set("Location", DOSS_RETURN + "/error?code=" + (taxpayer == null ? "-700" : "701"));
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject payment : pfrPayments.getOrDefault(taxpayer, List.of())) {
            if (payment.get("status").getAsString().equals("PAID")
                    && OffsetDateTime.parse(payment.get("operationTime").getAsString()).getYear() == OffsetDateTime.now().getYear()) {
                paid = paid.add(payment.get("amount").getAsBigDecimal());
            }
        }
        byte[] page = ("<html><body>Пенсионный калькулятор: СНИЛС " + request.get("snils") + ", рег. номер "
                + string(pfrRegistrations.get(taxpayer), "regnum") + ", взносы за " + OffsetDateTime.now().getYear()
                + " год: " + paid.toPlainString() + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    /** Registers the name that the INN search answers for an INN that is no taxpayer's here. */
    public synchronized void addInnName(String inn, String name) {
        namesByInn.put(inn, name);
    }

    /** The name registered under the INN: a taxpayer's display name or one added by addInnName; else 404. */
    private JsonObject identByInn(String inn) {
        Taxpayer taxpayer = inn == null ? null : taxpayersByInn.get(inn);
        String name = taxpayer != null ? string(taxpayer.profile, "displayName") : namesByInn.get(inn);
        if (name == null) {
            throw new ApiError(404, "inn.not.found", "ИНН не найден: " + inn);
        }
        JsonObject found = new JsonObject();
        found.addProperty("inn", inn);
        found.addProperty("name", name);
        return found;
    }

    /** Adds a question with its answer to the help that POST /api/v1/faq searches. */
    public synchronized void addFaqItem(String question, String answer) {
        JsonObject item = new JsonObject();
        item.addProperty("question", question);
        item.addProperty("answer", answer);
        item.addProperty("source", "");
        faq.add(item);
    }

    /** The help's questions whose question or answer holds the search text (any case); all for none. */
    private JsonArray faq(JsonObject request) {
        String search = request == null ? null : string(request, "search");
        String text = search == null ? "" : search.trim().toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement element : faq) {
            JsonObject item = element.getAsJsonObject();
            if ((string(item, "question") + "\n" + string(item, "answer")).toLowerCase().contains(text)) {
                found.add(item);
            }
        }
        return found;
    }

    private JsonObject login(JsonObject request) {
        Taxpayer taxpayer = taxpayersByInn.get(request.get("username").getAsString());
        if (taxpayer == null || !taxpayer.password.equals(request.get("password").getAsString())) {
            throw new ApiError(422, "authentication.failed", "Неверный ИНН или пароль");
        }
        JsonObject response = newSession(taxpayer);
        response.add("profile", taxpayer.user);
        addIdentity(response, taxpayer);
        return response;
    }

    /** Exchanges a refresh token for a new pair; both old tokens stop working. */
    private JsonObject refreshToken(JsonObject request) {
        Session session = sessionsByRefreshToken.remove(request.get("refreshToken").getAsString());
        if (session == null || session.refreshTokenExpiresAt.isBefore(OffsetDateTime.now())) {
            throw new ApiError(401, "authentication.refresh.failed", "Сессия истекла, войдите снова");
        }
        sessionsByToken.remove(session.token);
        return newSession(session.taxpayer);
    }

    private JsonObject newSession(Taxpayer taxpayer) {
        Session session = new Session(taxpayer);
        sessionsByToken.put(session.token, session);
        sessionsByRefreshToken.put(session.refreshToken, session);
        JsonObject response = new JsonObject();
        response.addProperty("token", session.token);
        response.addProperty("refreshToken", session.refreshToken);
        response.addProperty("tokenExpireIn", session.tokenExpiresAt.format(TIME));
        response.addProperty("refreshTokenExpiresIn", session.refreshTokenExpiresAt.format(TIME));
        return response;
    }

    /** The taxpayer of the header "Authorization: Bearer token", or 401. */
    private Taxpayer authorize(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Session session = authorization == null || !authorization.startsWith("Bearer ")
                ? null : sessionsByToken.get(authorization.substring("Bearer ".length()));
        if (session == null || session.tokenExpiresAt.isBefore(OffsetDateTime.now())) {
            throw new ApiError(401, "authentication.required", "Требуется авторизация");
        }
        return session.taxpayer;
    }

    private void updateTaxpayer(Taxpayer taxpayer, JsonObject request) {
        for (String field : new String[] {"email", "phone", "jobIds"}) {
            if (request.has(field) && !request.get(field).isJsonNull()) {
                taxpayer.profile.add(field, request.get(field));
            }
        }
        taxpayer.user.add("phone", taxpayer.profile.get("phone"));
        if (request.has("oktmo") && !request.get("oktmo").isJsonNull()) {
            JsonArray history = regionHistory(taxpayer); // part "jobs": the history keeps the region left
            JsonObject oktmo = taxpayer.profile.has("oktmo") ? taxpayer.profile.getAsJsonObject("oktmo") : new JsonObject();
            oktmo.add("code", request.get("oktmo"));
            taxpayer.profile.add("oktmo", oktmo);
            regionChanged(oktmo, history); // part "jobs"
        }
    }

    /** Registers an income; a resent one (same receiptUuid) is answered with the registered income. */
    private JsonObject addIncome(Taxpayer taxpayer, JsonObject request) {
        String uuid = string(request, "receiptUuid");
        JsonObject income = uuid == null ? null : find(taxpayer, uuid);
        if (income == null) {
            // The annual income limit of 2 400 000 ₽ that the bonus answer counts
            // down: an income that takes its year's standing incomes past it is refused.
            int saleYear = OffsetDateTime.parse(request.get("operationTime").getAsString(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm[:ss][.SSS][XXX][XX]")).getYear();
            BigDecimal yearTotal = new BigDecimal(request.get("totalAmount").getAsString());
            for (JsonObject registered : taxpayer.incomes) {
                if (!isCancelled(registered) && OffsetDateTime.parse(registered.get("operationTime").getAsString()).getYear() == saleYear) {
                    yearTotal = yearTotal.add(registered.get("totalAmount").getAsBigDecimal());
                }
            }
            if (yearTotal.compareTo(new BigDecimal("2400000")) > 0) {
                throw new ApiError(422, "income.limit.exceeded", "Превышен годовой лимит дохода 2 400 000 ₽");
            }
            income = new JsonObject();
            JsonObject client = request.has("client") && request.get("client").isJsonObject()
                    ? request.getAsJsonObject("client") : new JsonObject();
            JsonArray services = request.getAsJsonArray("services");
            List<String> names = new ArrayList<>();
            services.forEach(service -> names.add(string(service.getAsJsonObject(), "name")));
            String registerTime = OffsetDateTime.now().format(TIME);
            uuid = uuid != null ? uuid : new BigInteger(50, random).toString(36);
            income.addProperty("incomeRequestId", ++lastIncomeRequestId);
            income.addProperty("approvedReceiptUuid", uuid);
            income.addProperty("receiptId", uuid);
            // The app's clock formats the offset as +03:00 on a device and as +0300 on the JVM.
            income.addProperty("operationTime", OffsetDateTime.parse(request.get("operationTime").getAsString(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm[:ss][.SSS][XXX][XX]")).format(TIME));
            income.addProperty("requestTime", string(request, "requestTime"));
            income.addProperty("registerTime", registerTime);
            income.add("paymentType", request.get("paymentType"));
            income.addProperty("totalAmount", new BigDecimal(request.get("totalAmount").getAsString()));
            income.addProperty("name", String.join(", ", names));
            income.add("services", services);
            income.add("cancellationInfo", null);
            income.addProperty("incomeType", client.has("incomeType") ? client.get("incomeType").getAsString() : "FROM_INDIVIDUAL");
            income.addProperty("clientInn", string(client, "inn"));
            income.addProperty("clientDisplayName", string(client, "displayName"));
            income.addProperty("partnerCode", (String) null);
            income.addProperty("partnerInn", (String) null);
            income.addProperty("partnerDisplayName", (String) null);
            income.addProperty("invoiceId", (String) null);
            taxPeriod(income); // an operationTime that does not parse fails here, before it is stored
            taxpayer.incomes.add(income);
            if (taxpayer.profile.get("firstReceiptRegisterTime").isJsonNull()) {
                taxpayer.profile.addProperty("firstReceiptRegisterTime", registerTime);
            }
        }
        JsonObject response = new JsonObject();
        response.add("incomeRequestId", income.get("incomeRequestId"));
        response.add("approvedReceiptUuid", income.get("approvedReceiptUuid"));
        return response;
    }

    private JsonObject cancelIncome(Taxpayer taxpayer, JsonObject request) {
        String uuid = request.get("receiptUuid").getAsString();
        JsonObject income = find(taxpayer, uuid);
        if (income == null) {
            throw new ApiError(422, "receipt.not.found", "Чек не найден");
        }
        if (isCancelled(income)) {
            throw new ApiError(422, "receipt.already.cancelled", "Чек уже аннулирован");
        }
        JsonObject cancellation = new JsonObject();
        cancellation.addProperty("operationTime", string(request, "operationTime"));
        cancellation.addProperty("comment", string(request, "comment"));
        income.add("cancellationInfo", cancellation);
        JsonObject response = new JsonObject();
        response.addProperty("cancelledReceiptUuid", uuid);
        return response;
    }

    /** Newest first, filtered by receiptType, from, to and buyerType, paged by offset and limit. */
    private JsonObject incomes(Taxpayer taxpayer, Map<String, String> query) {
        String receiptType = query.get("receiptType");
        String incomeType = INCOME_TYPE_BY_BUYER_TYPE.get(query.getOrDefault("buyerType", ""));
        Instant from = query.containsKey("from") ? OffsetDateTime.parse(query.get("from")).toInstant() : Instant.MIN;
        Instant to = query.containsKey("to") ? OffsetDateTime.parse(query.get("to")).toInstant() : Instant.MAX;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject income : taxpayer.incomes) {
            Instant time = OffsetDateTime.parse(income.get("operationTime").getAsString()).toInstant();
            if ((receiptType == null || receiptType.equals(isCancelled(income) ? "CANCELLED" : "REGISTERED"))
                    && (incomeType == null || incomeType.equals(income.get("incomeType").getAsString()))
                    && !time.isBefore(from) && !time.isAfter(to)) {
                found.add(0, income); // the later registered first among equal operation times
            }
        }
        found.sort(Comparator.comparing((JsonObject income) ->
                OffsetDateTime.parse(income.get("operationTime").getAsString()).toInstant()).reversed());
        int offset = Math.min(found.size(), Integer.parseInt(query.getOrDefault("offset", "0")));
        int end = Math.min(found.size(), offset + Integer.parseInt(query.getOrDefault("limit", String.valueOf(found.size()))));
        JsonArray content = new JsonArray();
        found.subList(offset, end).forEach(content::add);

        String currentPeriod = OffsetDateTime.now().format(TAX_PERIOD);
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal tax = BigDecimal.ZERO;
        BigDecimal unpaidTax = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject income : taxpayer.incomes) {
            if (isCancelled(income)) {
                continue;
            }
            unpaidTax = unpaidTax.add(tax(income));
            if (taxPeriod(income).equals(currentPeriod)) {
                amount = amount.add(income.get("totalAmount").getAsBigDecimal());
                tax = tax.add(tax(income));
                count++;
            }
        }
        JsonObject balance = new JsonObject();
        balance.addProperty("lastRefreshTime", OffsetDateTime.now().format(TIME));
        balance.addProperty("bonusAccountBalance", 0);
        balance.addProperty("taxesForCurrentPeriod", tax);
        balance.addProperty("receiptsAmountForCurrentPeriod", amount.toPlainString());
        balance.addProperty("receiptsCountForCurrentPeriod", count);
        balance.addProperty("totalDept", unpaidTax);
        JsonObject response = new JsonObject();
        response.add("content", content);
        response.add("balance", balance);
        response.addProperty("hasMore", end < found.size());
        return response;
    }

    /**
     * The tax deduction of 10 000 ₽ less what the registered incomes used of it (1 % of an income
     * from an individual, 2 % otherwise, never below zero), and the annual income limit of
     * 2 400 000 ₽ less this year's registered incomes.
     */
    private JsonObject bonus(Taxpayer taxpayer) {
        BigDecimal bonus = new BigDecimal("10000");
        BigDecimal threshold = new BigDecimal("2400000");
        int year = OffsetDateTime.now().getYear();
        for (JsonObject income : taxpayer.incomes) {
            if (isCancelled(income)) {
                continue;
            }
            BigDecimal amount = income.get("totalAmount").getAsBigDecimal();
            boolean individual = "FROM_INDIVIDUAL".equals(income.get("incomeType").getAsString());
            bonus = bonus.subtract(amount.multiply(new BigDecimal(individual ? "0.01" : "0.02")));
            if (OffsetDateTime.parse(income.get("operationTime").getAsString()).getYear() == year) {
                threshold = threshold.subtract(amount);
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("bonusAmount", bonus.max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP));
        response.addProperty("annualIncomeThreshold", threshold.max(BigDecimal.ZERO));
        response.addProperty("updatedTime", OffsetDateTime.now().format(TIME));
        return response;
    }

    /** Totals of one tax period (taxPeriodId yyyyMM, else the current one), cancelled ones apart. */
    private JsonObject incomesSummary(Taxpayer taxpayer, Map<String, String> query) {
        String period = query.getOrDefault("taxPeriodId", OffsetDateTime.now().format(TAX_PERIOD));
        String incomeType = INCOME_TYPE_BY_BUYER_TYPE.get(query.getOrDefault("buyerType", ""));
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal taxes = BigDecimal.ZERO;
        BigDecimal cancelledAmount = BigDecimal.ZERO;
        BigDecimal cancelledTaxes = BigDecimal.ZERO;
        int receipts = 0;
        int cancelledReceipts = 0;
        for (JsonObject income : taxpayer.incomes) {
            if (!taxPeriod(income).equals(period)
                    || (incomeType != null && !incomeType.equals(income.get("incomeType").getAsString()))) {
                continue;
            }
            amount = amount.add(income.get("totalAmount").getAsBigDecimal());
            taxes = taxes.add(tax(income));
            receipts++;
            if (isCancelled(income)) {
                cancelledAmount = cancelledAmount.add(income.get("totalAmount").getAsBigDecimal());
                cancelledTaxes = cancelledTaxes.add(tax(income));
                cancelledReceipts++;
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("totalAmount", amount);
        summary.addProperty("totalCanceledAmount", cancelledAmount);
        summary.addProperty("totalCanceledReceipts", cancelledReceipts);
        summary.addProperty("totalCanceledTaxes", cancelledTaxes);
        summary.addProperty("totalReceipts", receipts);
        summary.addProperty("totalTaxes", taxes);
        summary.addProperty("totalTaxesToPay", taxes.subtract(cancelledTaxes));
        return summary;
    }

    /** Tax of the current period and all unpaid tax: nothing is paid here yet. */
    private JsonObject taxes(Taxpayer taxpayer) {
        String currentPeriod = OffsetDateTime.now().format(TAX_PERIOD);
        BigDecimal tax = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject income : taxpayer.incomes) {
            if (!isCancelled(income)) {
                total = total.add(tax(income));
            }
            if (!isCancelled(income) && taxPeriod(income).equals(currentPeriod)) {
                tax = tax.add(tax(income));
            }
        }
        JsonObject ens = new JsonObject();
        ens.addProperty("overpayment", 0);
        ens.addProperty("debt", 0);
        ens.addProperty("totalForPayment", total);
        ens.addProperty("futureTotalForPayment", 0);
        JsonObject taxes = new JsonObject();
        taxes.addProperty("taxPeriodId", Integer.parseInt(currentPeriod));
        taxes.addProperty("tax", tax);
        taxes.addProperty("nominalTax", tax);
        taxes.addProperty("total", total);
        taxes.addProperty("totalForPayment", total);
        for (String field : new String[] {"debt", "overpayment", "nominalOverpayment", "penalty"}) {
            taxes.addProperty(field, 0);
        }
        taxes.addProperty("lastPaymentAmount", (Number) null);
        taxes.addProperty("lastPaymentDate", (String) null);
        JsonArray regions = new JsonArray();
        if (taxpayer.profile.has("oktmo")) { // all the taxes accrue in the taxpayer's one region
            JsonObject oktmo = taxpayer.profile.getAsJsonObject("oktmo");
            JsonObject region = new JsonObject();
            region.addProperty("oktmo", string(oktmo, "code"));
            region.addProperty("name", string(oktmo, "name"));
            for (String field : new String[] {"tax", "nominalTax", "total", "totalForPayment", "debt",
                    "overpayment", "nominalOverpayment", "penalty", "lastPaymentAmount"}) {
                region.add(field, taxes.get(field));
            }
            // The balance as the tax details read it: accrued this period, charged in all, nothing
            // paid or in process, so all that was charged is still to pay.
            region.addProperty("regionName", string(oktmo, "name"));
            region.add("accrued", taxes.get("tax"));
            region.add("charged", taxes.get("total"));
            region.addProperty("paid", 0);
            region.addProperty("paymentInProcess", 0);
            region.add("toPay", taxes.get("totalForPayment"));
            region.add("toPayWithOverpayment", taxes.get("totalForPayment"));
            regions.add(region);
        }
        taxes.add("regions", regions);
        taxes.add("ens", ens);
        return taxes;
    }

    /** Sets the hidden flag of each banner named by id; only a hideable banner may be hidden. */
    private void hideBanners(JsonObject request) {
        for (JsonElement element : request.getAsJsonArray("banners")) {
            JsonObject change = element.getAsJsonObject();
            JsonObject banner = null;
            for (JsonElement candidate : banners) {
                if (candidate.getAsJsonObject().get("id").getAsInt() == change.get("id").getAsInt()) {
                    banner = candidate.getAsJsonObject();
                }
            }
            if (banner == null) {
                throw new ApiError(422, "banner.not.found", "Баннер не найден");
            }
            if (change.get("hidden").getAsBoolean() && !banner.get("hideable").getAsBoolean()) {
                throw new ApiError(422, "banner.not.hideable", "Баннер нельзя скрыть");
            }
            banner.add("hidden", change.get("hidden"));
        }
    }

    /** A new invoice (a check to pay) from the request, CREATED, with the tax its amount will bear. */
    private JsonObject createInvoice(Taxpayer taxpayer, JsonObject request) {
        JsonObject invoice = new JsonObject();
        invoice.addProperty("invoiceId", String.valueOf(++lastInvoiceId));
        invoice.addProperty("uuid", UUID.randomUUID().toString());
        invoice.addProperty("receiptId", (String) null);
        invoice.addProperty("fid", "");
        invoice.addProperty("status", "CREATED");
        for (String field : new String[] {"type", "acquirerId", "paymentType", "bankName", "phone", "bankBik",
                "corrAccount", "currentAccount", "clientType", "clientName", "clientInn", "clientPhone", "clientEmail"}) {
            invoice.add(field, request.has(field) ? request.get(field) : null);
        }
        BigDecimal amount = new BigDecimal(request.get("totalAmount").getAsString());
        invoice.addProperty("totalAmount", amount);
        invoice.addProperty("totalTax", tax(string(request, "clientType"), amount));
        invoice.add("services", request.has("services") ? request.get("services") : new JsonArray());
        invoice.addProperty("createdAt", LocalDateTime.now(ZoneOffset.UTC).format(INVOICE_TIME));
        invoice.addProperty("paidAt", (String) null);
        invoice.addProperty("cancelledAt", (String) null);
        invoice.addProperty("transitionPageURL", "");
        invoice.add("receiptTemplate", new JsonObject());
        taxpayer.invoices.add(invoice);
        return invoice;
    }

    /** GET answers the invoice; cancel and approve (paid without a receipt) change a not yet paid one. */
    private JsonObject invoiceAction(Taxpayer taxpayer, String method, String invoiceId, String action) {
        JsonObject invoice = null;
        for (JsonObject candidate : taxpayer.invoices) {
            if (candidate.get("invoiceId").getAsString().equals(invoiceId)) {
                invoice = candidate;
            }
        }
        if (invoice == null || !method.equals(action == null ? "GET" : "POST")) {
            throw new ApiError(404, "invoice.not.found", "Счёт не найден");
        }
        if (action == null) {
            return invoice;
        }
        if (!INVOICE_STATUS_GROUPS.get("CREATED").contains(invoice.get("status").getAsString())) {
            throw new ApiError(422, "invoice.status.invalid", "Счёт уже оплачен или аннулирован");
        }
        String now = LocalDateTime.now(ZoneOffset.UTC).format(INVOICE_TIME);
        if (action.equals("/cancel")) {
            invoice.addProperty("status", "CANCELLED");
            invoice.addProperty("cancelledAt", now);
        } else {
            invoice.addProperty("status", "PAID_WITHOUT_RECEIPT");
            invoice.addProperty("paidAt", now);
        }
        return invoice;
    }

    private static JsonObject invoice(Taxpayer taxpayer, String invoiceId) {
        return taxpayer.invoices.stream().filter(invoice -> invoice.get("invoiceId").getAsString().equals(invoiceId)).findFirst()
                .orElseThrow(() -> new ApiError(404, "invoice.not.found", "Счёт не найден"));
    }

    /**
     * Registers the income of a paid invoice (as POST /api/v1/income does, paid by transfer, to the
     * invoice's client), links the two and marks the invoice paid with its receipt.
     */
    private JsonObject registerInvoiceIncome(Taxpayer taxpayer, String invoiceId, JsonObject request) {
        JsonObject invoice = invoice(taxpayer, invoiceId);
        if (invoice.get("status").getAsString().equals("CANCELLED") || !invoice.get("receiptId").isJsonNull()) {
            throw new ApiError(422, "invoice.status.invalid", "Счёт аннулирован или чек по нему уже сформирован");
        }
        JsonObject client = new JsonObject();
        if (!invoice.get("clientType").isJsonNull()) {
            client.add("incomeType", invoice.get("clientType"));
        }
        client.add("inn", invoice.get("clientInn"));
        client.add("displayName", invoice.get("clientName"));
        JsonObject incomeRequest = new JsonObject();
        incomeRequest.add("operationTime", request.get("operationTime"));
        incomeRequest.add("requestTime", request.get("requestTime"));
        incomeRequest.addProperty("paymentType", "WIRE");
        incomeRequest.add("totalAmount", invoice.get("totalAmount"));
        incomeRequest.add("services", invoice.get("services").deepCopy());
        incomeRequest.add("client", client);
        String uuid = addIncome(taxpayer, incomeRequest).get("approvedReceiptUuid").getAsString();
        find(taxpayer, uuid).addProperty("invoiceId", invoiceId);
        invoice.addProperty("receiptId", uuid);
        invoice.addProperty("status", "PAID_WITH_RECEIPT");
        if (invoice.get("paidAt").isJsonNull()) {
            invoice.addProperty("paidAt", LocalDateTime.now(ZoneOffset.UTC).format(INVOICE_TIME));
        }
        return invoice;
    }

    /** A not yet paid invoice's new payment details: an acquirer's id alone, or the type with the bank's fields. */
    private JsonObject updateInvoicePaymentInfo(Taxpayer taxpayer, JsonObject request) {
        JsonObject invoice = invoice(taxpayer, request.get("invoiceId").getAsString());
        if (!INVOICE_STATUS_GROUPS.get("CREATED").contains(invoice.get("status").getAsString())) {
            throw new ApiError(422, "invoice.status.invalid", "Счёт уже оплачен или аннулирован");
        }
        for (String field : new String[] {"acquirerId", "paymentType", "bankName", "bankBik", "currentAccount", "corrAccount", "phone"}) {
            invoice.add(field, request.has(field) ? request.get(field) : null);
        }
        boolean acquirer = !invoice.get("acquirerId").isJsonNull();
        invoice.addProperty("type", acquirer ? "ACQUIRER" : "MANUAL");
        if (acquirer && invoice.get("paymentType").isJsonNull()) {
            invoice.addProperty("paymentType", "ACQUIRER");
        }
        return invoice;
    }

    /**
     * The registration certificate of the year: the taxpayer's INN, name and the date
     * the registration stands from, refused for a year before it. The income statement of the year:
     * every income registered in it and not cancelled, with its date and sum, and the total.
     */
    private static byte[] report(Taxpayer taxpayer, boolean incomes, int year) {
        String registered = string(taxpayer.profile, "legalRegistrationDate");
        if (OffsetDateTime.parse(registered).getYear() > year) {
            throw new ApiError(400, "taxpayer.not.registered", "Вы не были зарегистрированы в " + year + " году");
        }
        List<String> lines = new ArrayList<>();
        lines.add((incomes ? "Income statement for " : "Registration certificate for ") + year);
        lines.add("INN " + string(taxpayer.profile, "inn") + ", " + string(taxpayer.profile, "displayName"));
        if (!incomes) {
            lines.add("Registered as self-employed since " + registered.substring(0, 10));
            return pdf(lines);
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject income : taxpayer.incomes) {
            if (OffsetDateTime.parse(string(income, "operationTime")).getYear() == year && income.get("cancellationInfo").isJsonNull()) {
                lines.add(string(income, "operationTime").substring(0, 10) + " " + string(income, "name") + ": " + income.get("totalAmount").getAsBigDecimal().toPlainString() + " RUB");
                total = total.add(income.get("totalAmount").getAsBigDecimal());
            }
        }
        lines.add("Total: " + total.toPlainString() + " RUB");
        return pdf(lines);
    }

    /** Russian letters in Latin ones, for the PDF's standard font (which has no Cyrillic). */
    private static final String[] LATIN = ("a b v g d e zh z i y k l m n o p r s t u f kh ts ch sh shch _ y _ e yu ya").split(" ");

    /** A one-page PDF of the invoice: its number, status, client, services and sums, in Helvetica. */
    private static byte[] invoicePdf(JsonObject invoice) {
        List<String> lines = new ArrayList<>();
        lines.add("Invoice No " + string(invoice, "invoiceId") + " of " + string(invoice, "createdAt") + ", " + string(invoice, "status"));
        lines.add("Client: " + string(invoice, "clientName") + (invoice.get("clientInn").isJsonNull() ? "" : ", INN " + string(invoice, "clientInn")));
        invoice.getAsJsonArray("services").forEach(service -> lines.add(string(service.getAsJsonObject(), "name") + ": "
                + string(service.getAsJsonObject(), "quantity") + " x " + string(service.getAsJsonObject(), "amount")));
        lines.add("Total: " + string(invoice, "totalAmount") + " RUB, tax " + string(invoice, "totalTax") + " RUB");
        return pdf(lines);
    }

    /** A one-page PDF of the lines, in Helvetica. */
    private static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL");
        for (String line : lines) {
            StringBuilder text = new StringBuilder();
            for (char c : line.toCharArray()) {
                char lower = Character.toLowerCase(c);
                String latin = lower >= 'а' && lower <= 'я' ? LATIN[lower - 'а'] : lower == 'ё' ? "e" : c < 128 ? String.valueOf(c) : "?";
                latin = latin.equals("_") ? "" : c != lower && !latin.isEmpty() ? Character.toUpperCase(latin.charAt(0)) + latin.substring(1) : latin;
                text.append(latin.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"));
            }
            content.append(" (").append(text).append(") '");
        }
        content.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xrefOffset = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xrefOffset).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The invoices that pass the filters (status, from, to, context), sorted, paged by offset and limit. */
    private JsonObject invoiceTable(Taxpayer taxpayer, JsonObject request) {
        List<JsonObject> found = filterInvoices(taxpayer, request);
        JsonArray sorts = request.has("sorted") && !request.get("sorted").isJsonNull() ? request.getAsJsonArray("sorted") : new JsonArray();
        for (int i = sorts.size() - 1; i >= 0; i--) { // the first sort decides, later ones break its ties
            JsonObject sort = sorts.get(i).getAsJsonObject();
            String field = sort.get("id").getAsString();
            Comparator<JsonObject> order = (left, right) -> compareField(left.get(field), right.get(field));
            found.sort(sort.has("desc") && sort.get("desc").getAsBoolean() ? order.reversed() : order);
        }
        int offset = Math.min(found.size(), request.has("offset") ? request.get("offset").getAsInt() : 0);
        int end = Math.min(found.size(), offset + (request.has("limit") ? request.get("limit").getAsInt() : 10));
        JsonArray items = new JsonArray();
        found.subList(offset, end).forEach(items::add);
        JsonObject response = new JsonObject();
        response.add("items", items);
        return response;
    }

    /** Count, amount and tax of the invoices that pass the filters. */
    private JsonObject invoiceSum(Taxpayer taxpayer, JsonObject request) {
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal tax = BigDecimal.ZERO;
        List<JsonObject> found = filterInvoices(taxpayer, request);
        for (JsonObject invoice : found) {
            amount = amount.add(invoice.get("totalAmount").getAsBigDecimal());
            tax = tax.add(invoice.get("totalTax").getAsBigDecimal());
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("count", found.size());
        sum.addProperty("totalAmount", amount);
        sum.addProperty("totalTax", tax);
        return sum;
    }

    /** Checks the address and the filters; this stand-in sends no mail. */
    private void sendInvoicesToEmail(Taxpayer taxpayer, JsonObject request) {
        String email = string(request, "email");
        if (email == null || !email.contains("@")) {
            throw new ApiError(422, "email.invalid", "Неверный адрес электронной почты");
        }
        filterInvoices(taxpayer, request);
    }

    private List<JsonObject> filterInvoices(Taxpayer taxpayer, JsonObject request) {
        Map<String, String> filters = new HashMap<>();
        if (request.has("filtered") && !request.get("filtered").isJsonNull()) {
            for (JsonElement filter : request.getAsJsonArray("filtered")) {
                filters.put(filter.getAsJsonObject().get("id").getAsString(), string(filter.getAsJsonObject(), "value"));
            }
        }
        String status = filters.get("status");
        // "ALL" (InvoiceStatusFilter.ALL, the invoices tab's own filter) takes every status.
        Set<String> statuses = status == null || status.isEmpty() || status.equals("ALL") ? null : INVOICE_STATUS_GROUPS.getOrDefault(status, Set.of(status));
        LocalDateTime from = filters.containsKey("from")
                ? OffsetDateTime.parse(filters.get("from")).withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime() : LocalDateTime.MIN;
        LocalDateTime to = filters.containsKey("to")
                ? OffsetDateTime.parse(filters.get("to")).withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime() : LocalDateTime.MAX;
        String context = filters.getOrDefault("context", "").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject invoice : taxpayer.invoices) {
            LocalDateTime createdAt = LocalDateTime.parse(invoice.get("createdAt").getAsString(), INVOICE_TIME);
            StringBuilder text = new StringBuilder(String.valueOf(string(invoice, "clientName")))
                    .append(' ').append(string(invoice, "clientInn"));
            invoice.getAsJsonArray("services").forEach(service -> text.append(' ').append(string(service.getAsJsonObject(), "name")));
            if ((statuses == null || statuses.contains(invoice.get("status").getAsString()))
                    && !createdAt.isBefore(from) && !createdAt.isAfter(to)
                    && text.toString().toLowerCase().contains(context)) {
                found.add(0, invoice); // newest first unless sorted otherwise
            }
        }
        return found;
    }

    /** Orders two values of a field: numbers by value, the rest by text (dates sort as text), nulls first. */
    private static int compareField(JsonElement left, JsonElement right) {
        boolean leftNull = left == null || left.isJsonNull();
        boolean rightNull = right == null || right.isJsonNull();
        if (leftNull || rightNull) {
            return Boolean.compare(!leftNull, !rightNull);
        }
        if (left.getAsJsonPrimitive().isNumber() && right.getAsJsonPrimitive().isNumber()) {
            return left.getAsBigDecimal().compareTo(right.getAsBigDecimal());
        }
        return left.getAsString().compareTo(right.getAsString());
    }

    /** Every partner with the taxpayer's state: bound, petitioned, a pending request and its rights. */
    private JsonObject partners(Taxpayer taxpayer) {
        JsonArray partners = new JsonArray();
        for (String partnerCode : partnersByCode.keySet()) {
            JsonObject partner = partnersByCode.get(partnerCode).deepCopy();
            binding(taxpayer, partnerCode).entrySet().forEach(field -> partner.add(field.getKey(), field.getValue()));
            partners.add(partner);
        }
        JsonObject response = new JsonObject();
        response.add("partners", partners);
        return response;
    }

    private static JsonObject binding(Taxpayer taxpayer, String partnerCode) {
        return taxpayer.partnerBindings.computeIfAbsent(partnerCode, code -> {
            JsonObject binding = new JsonObject();
            binding.addProperty("bound", false);
            binding.addProperty("petitioned", false);
            binding.addProperty("bindRequestId", (Number) null);
            binding.add("activeGrants", new JsonArray());
            binding.add("requestedGrants", new JsonArray());
            return binding;
        });
    }

    private JsonObject knownBinding(Taxpayer taxpayer, String partnerCode) {
        if (!partnersByCode.containsKey(partnerCode)) {
            throw new ApiError(422, "partner.not.found", "Партнёр не найден");
        }
        return binding(taxpayer, partnerCode);
    }

    /**
     * Answers a partner's request: approved, the partner is bound with the requested rights of the
     * approved groups; declined, the request is dropped. Either way it is no longer pending.
     */
    private void confirmBind(Taxpayer taxpayer, JsonObject request) {
        JsonObject binding = null;
        for (JsonObject candidate : taxpayer.partnerBindings.values()) {
            if (!candidate.get("bindRequestId").isJsonNull()
                    && candidate.get("bindRequestId").getAsLong() == request.get("requestId").getAsLong()) {
                binding = candidate;
            }
        }
        if (binding == null) {
            throw new ApiError(422, "bind.request.not.found", "Запрос партнёра не найден");
        }
        if (request.get("approved").getAsBoolean()) {
            List<String> groups = new ArrayList<>();
            request.getAsJsonArray("approvedGroups").forEach(group -> groups.add(group.getAsString()));
            JsonArray active = new JsonArray();
            for (JsonElement grantId : binding.getAsJsonArray("requestedGrants")) {
                for (JsonElement grant : grants) {
                    if (grant.getAsJsonObject().get("grantId").equals(grantId)
                            && groups.contains(grant.getAsJsonObject().get("group").getAsString())) {
                        active.add(grantId);
                    }
                }
            }
            binding.addProperty("bound", true);
            binding.addProperty("petitioned", false);
            binding.add("activeGrants", active);
        }
        binding.addProperty("bindRequestId", (Number) null);
        binding.add("requestedGrants", new JsonArray());
    }

    /** The taxpayer asks the partner to connect. */
    private void petition(Taxpayer taxpayer, String partnerCode) {
        knownBinding(taxpayer, partnerCode).addProperty("petitioned", true);
    }

    private void unbind(Taxpayer taxpayer, String partnerCode) {
        JsonObject binding = knownBinding(taxpayer, partnerCode);
        if (!binding.get("bound").getAsBoolean()) {
            throw new ApiError(422, "partner.not.bound", "Партнёр не подключён");
        }
        binding.addProperty("bound", false);
        binding.add("activeGrants", new JsonArray());
    }

    private static BigDecimal tax(JsonObject income) {
        return tax(income.get("incomeType").getAsString(), income.get("totalAmount").getAsBigDecimal());
    }

    private static BigDecimal tax(String incomeType, BigDecimal amount) {
        BigDecimal rate = new BigDecimal("FROM_INDIVIDUAL".equals(incomeType) ? "0.04" : "0.06");
        return amount.multiply(rate).setScale(2, RoundingMode.HALF_UP);
    }

    /** yyyyMM of the income's operation time. */
    private static String taxPeriod(JsonObject income) {
        return OffsetDateTime.parse(income.get("operationTime").getAsString()).format(TAX_PERIOD);
    }

    private static boolean isCancelled(JsonObject income) {
        return !income.get("cancellationInfo").isJsonNull();
    }

    private static JsonObject find(Taxpayer taxpayer, String uuid) {
        for (JsonObject income : taxpayer.incomes) {
            if (income.get("approvedReceiptUuid").getAsString().equals(uuid)) {
                return income;
            }
        }
        return null;
    }

    private static String string(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : null;
    }

    private static JsonObject body(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The bytes of a multipart/form-data body's part of this name (its file), between its headers and the next boundary. */
    private static byte[] multipartPart(HttpExchange exchange, String name) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        byte[] body;
        try {
            body = exchange.getRequestBody().readAllBytes();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char per byte, so indexes match
        int header = text.indexOf("name=\"" + name + "\"");
        if (header < 0) {
            throw new ApiError(422, "validation.failed", "Нет части " + name);
        }
        int start = text.indexOf("\r\n\r\n", header) + 4;
        return java.util.Arrays.copyOfRange(body, start, text.indexOf("\r\n" + boundary, start));
    }

    /** The body, or an empty object when there is none. */
    private static JsonObject optionalBody(HttpExchange exchange) {
        JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** Adds an activity to the dictionary that taxpayers choose theirs from. */
    public synchronized void addJob(long id, String name) {
        JsonObject job = new JsonObject();
        job.addProperty("id", id);
        job.addProperty("name", name);
        job.addProperty("moderated", true);
        jobs.add(job);
    }

    // Part "jobs": activities in groups, and the history of the regions of activity.

    /** Adds an activity to the group parentId (an activity added without a parent). */
    public synchronized void addJob(long id, String name, long parentId) {
        addJob(id, name);
        jobs.get(jobs.size() - 1).getAsJsonObject().addProperty("parentId", parentId);
    }

    /** By taxpayer: the regions of activity it had, the current one first. */
    private final Map<Taxpayer, JsonArray> regionHistories = new HashMap<>();

    /**
     * The taxpayer's regions of activity: code, region (its name), from and to (when it began and
     * ended, in UTC; no end for the current one). The first time, its current region (if it has
     * one), since its registration.
     */
    private JsonArray regionHistory(Taxpayer taxpayer) {
        return regionHistories.computeIfAbsent(taxpayer, owner -> {
            JsonArray history = new JsonArray();
            if (owner.profile.has("oktmo")) {
                JsonObject oktmo = owner.profile.getAsJsonObject("oktmo");
                JsonObject record = new JsonObject();
                record.addProperty("code", string(oktmo, "code"));
                record.addProperty("region", string(oktmo, "name"));
                record.addProperty("from", OffsetDateTime.parse(string(owner.user, "registrationDate")).withOffsetSameInstant(ZoneOffset.UTC).format(TIME));
                record.add("to", null);
                history.add(record);
            }
            return history;
        });
    }

    /**
     * The region took a new code: its name comes from the regions' dictionary and it heads the
     * history from now; the region left ends now.
     */
    private void regionChanged(JsonObject oktmo, JsonArray history) {
        String code = string(oktmo, "code");
        for (JsonElement region : regions) {
            if (code.equals(string(region.getAsJsonObject(), "id"))) {
                oktmo.addProperty("name", string(region.getAsJsonObject(), "name"));
            }
        }
        String now = OffsetDateTime.now(ZoneOffset.UTC).format(TIME);
        JsonObject record = new JsonObject();
        record.addProperty("code", code);
        record.addProperty("region", string(oktmo, "name"));
        record.addProperty("from", now);
        record.add("to", null);
        JsonArray previous = history.deepCopy();
        if (previous.size() > 0) {
            previous.get(0).getAsJsonObject().addProperty("to", now);
        }
        while (history.size() > 0) history.remove(0);
        history.add(record);
        history.addAll(previous);
    }

    /** Adds a bank that takes payments through it (ELK) at its payment link. */
    public synchronized void addBank(String bik, String name, String corrAccount, String link) {
        addBank(bik, name, corrAccount);
        banks.get(banks.size() - 1).getAsJsonObject().addProperty("link", link);
    }

    /** Adds a bank to the dictionary that the BIK search answers from. */
    public synchronized void addBank(String bik, String name, String corrAccount) {
        JsonObject bank = new JsonObject();
        bank.addProperty("bik", bik);
        bank.addProperty("name", name);
        bank.addProperty("corrAccount", corrAccount);
        banks.add(bank);
    }

    /** The automatic payment's settings; off until the taxpayer turns it on. */
    private static JsonObject autoPayment(Taxpayer taxpayer) {
        JsonObject response = taxpayer.autoPayment.deepCopy();
        if (!response.has("enabled")) {
            response.addProperty("enabled", false);
        }
        response.addProperty("autoPaymentPerformed", false);
        response.add("last", null);
        response.add("taxPayment", null);
        return response;
    }

    /** Keys for the receipts registered offline: three random ones, each valid for a further month. */
    private JsonObject offlineKeys() {
        JsonArray keys = new JsonArray();
        for (int sequenceNumber = 1; sequenceNumber <= 3; sequenceNumber++) {
            byte[] key = new byte[32];
            random.nextBytes(key);
            JsonObject offlineKey = new JsonObject();
            offlineKey.addProperty("expireTime", OffsetDateTime.now().plusMonths(sequenceNumber).format(TIME));
            offlineKey.addProperty("base64Key", java.util.Base64.getEncoder().encodeToString(key));
            offlineKey.addProperty("sequenceNumber", sequenceNumber);
            keys.add(offlineKey);
        }
        JsonObject response = new JsonObject();
        response.add("keys", keys);
        return response;
    }

    /** The banks that take payments by phone: each bank of the dictionary, its BIK as its id. */
    private JsonObject bankNames() {
        JsonArray items = new JsonArray();
        for (JsonElement bank : banks) {
            JsonObject item = new JsonObject();
            item.addProperty("id", bank.getAsJsonObject().get("bik").getAsString());
            item.addProperty("name", bank.getAsJsonObject().get("name").getAsString());
            items.add(item);
        }
        JsonObject response = new JsonObject();
        response.add("items", items);
        return response;
    }

    /** The banks whose BIK starts with the text typed. */
    private JsonObject banksByBik(String bik) {
        JsonArray found = new JsonArray();
        for (JsonElement bank : banks) {
            if (!bik.isEmpty() && bank.getAsJsonObject().get("bik").getAsString().startsWith(bik)) {
                found.add(bank);
            }
        }
        JsonObject response = new JsonObject();
        response.add("bikBanks", found);
        return response;
    }

    /** The taxpayer's payment types, of the type asked for (all without one), only favourites when asked. */
    private JsonObject paymentTypes(Taxpayer taxpayer, Map<String, String> query) {
        JsonArray items = new JsonArray();
        for (JsonObject paymentType : taxpayer.paymentTypes) {
            boolean typeMatches = !query.containsKey("type") || query.get("type").equals(paymentType.get("type").getAsString());
            boolean favoriteMatches = !"true".equals(query.get("favorite")) || paymentType.get("favorite").getAsBoolean();
            if (typeMatches && favoriteMatches) {
                items.add(paymentType);
            }
        }
        JsonObject response = new JsonObject();
        response.add("items", items);
        return response;
    }

    /** A new account or phone; the first of its type becomes the favourite. */
    private JsonObject addPaymentType(Taxpayer taxpayer, JsonObject request) {
        String type = request.get("type").getAsString();
        if (type.equals("ACCOUNT")) {
            checkAccountNumbers(request);
        }
        JsonObject paymentType = new JsonObject();
        paymentType.addProperty("id", String.valueOf(++lastPaymentTypeId));
        paymentType.addProperty("type", type);
        copyPaymentFields(request, paymentType);
        for (JsonElement bank : banks) { // a phone's bank is named by its id, the BIK (as GET dict/bank-name lists it)
            if (string(paymentType, "bankName") == null && bank.getAsJsonObject().get("bik").getAsString().equals(string(request, "bankId"))) {
                paymentType.addProperty("bankName", bank.getAsJsonObject().get("name").getAsString());
            }
        }
        boolean first = taxpayer.paymentTypes.stream().noneMatch(p -> p.get("type").getAsString().equals(type));
        paymentType.addProperty("favorite", first);
        taxpayer.paymentTypes.add(paymentType);
        return paymentType;
    }

    private JsonObject updatePaymentType(Taxpayer taxpayer, JsonObject request) {
        JsonObject paymentType = paymentType(taxpayer, request.get("id").getAsString());
        if (paymentType.get("type").getAsString().equals("ACCOUNT")) {
            checkAccountNumbers(request);
        }
        copyPaymentFields(request, paymentType);
        return paymentType;
    }

    private void makePaymentTypeFavorite(Taxpayer taxpayer, String id) {
        String type = paymentType(taxpayer, id).get("type").getAsString();
        for (JsonObject paymentType : taxpayer.paymentTypes) {
            if (paymentType.get("type").getAsString().equals(type)) {
                paymentType.addProperty("favorite", paymentType.get("id").getAsString().equals(id));
            }
        }
    }

    private static JsonObject paymentType(Taxpayer taxpayer, String id) {
        return taxpayer.paymentTypes.stream().filter(p -> p.get("id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "payment.type.not.found", "Реквизиты не найдены"));
    }

    /** A BIK of 9 digits and an account of 20. */
    private static void checkAccountNumbers(JsonObject request) {
        if (!String.valueOf(string(request, "bankBik")).matches("\\d{9}") || !String.valueOf(string(request, "currentAccount")).matches("\\d{20}")) {
            throw new ApiError(422, "payment.type.invalid", "Неверный БИК или номер счёта");
        }
    }

    private static void copyPaymentFields(JsonObject request, JsonObject paymentType) {
        for (String field : new String[] {"bankName", "bankBik", "currentAccount", "corrAccount", "phone"}) {
            paymentType.addProperty(field, string(request, field));
        }
        paymentType.addProperty("bankId", request.has("bankId") && !request.get("bankId").isJsonNull() ? request.get("bankId").getAsLong() : null);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static final long SMS_CODE_LIFETIME_SECONDS = 120;

    /** How long a sign-in code lives (and the SMS screen counts down before a new one may be asked for), in seconds. */
    private long smsCodeLifetime = SMS_CODE_LIFETIME_SECONDS;

    /** Whether the configuration asks for a captcha (useCaptcha): a new sign-in code then needs a solved one. */
    private boolean captchaRequired;

    public synchronized void setSmsCodeLifetime(long seconds) {
        smsCodeLifetime = seconds;
    }

    public synchronized void setCaptchaRequired(boolean required) {
        captchaRequired = required;
    }

    /**
     * The captcha page's answer (the app's asset html/captcha.html: two numbers and their sum typed
     * by the user, as "a.b.sum"): refused unless the sum is right.
     */
    private static void checkCaptcha(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3 || !token.matches("\\d{1,3}\\.\\d{1,3}\\.\\d{1,4}")
                || Integer.parseInt(parts[0]) + Integer.parseInt(parts[1]) != Integer.parseInt(parts[2])) {
            throw new ApiError(422, "captcha.invalid", "Проверка не пройдена, попробуйте ещё раз");
        }
    }

    /** The code that the last SMS to this phone carried, as the user would read it; null if none. */
    public synchronized String smsCodeSentTo(String phone) {
        return smsCodesByPhone.get(phone);
    }

    private String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodesByPhone.put(phone, code);
        return code;
    }

    /**
     * Sends a sign-in code to the phone of a registered taxpayer. While the phone's last
     * challenge has not expired, no new code is sent; with the captcha asked for, a new code
     * (after one was sent) needs the solved captcha.
     */
    private JsonObject startSmsChallenge(JsonObject request) {
        String phone = request.get("phone").getAsString();
        if (taxpayerByPhone(phone) == null) {
            throw new ApiError(422, "taxpayer.not.found", "Налогоплательщик с таким номером телефона не найден");
        }
        if (captchaRequired && smsCodesByPhone.containsKey(phone)) {
            checkCaptcha(string(request, "captchaToken"));
        }
        long now = Instant.now().getEpochSecond();
        for (JsonObject challenge : smsChallenges.values()) {
            if (challenge.get("phone").getAsString().equals(phone) && challenge.get("expiresAt").getAsLong() > now) {
                throw new ApiError(422, "registration.sms.verification.not.expired", "Код уже отправлен, повторите позже");
            }
        }
        String challengeToken = UUID.randomUUID().toString();
        JsonObject challenge = new JsonObject();
        challenge.addProperty("phone", phone);
        challenge.addProperty("code", sendSmsCode(phone));
        challenge.addProperty("expiresAt", now + smsCodeLifetime);
        smsChallenges.put(challengeToken, challenge);
        JsonObject response = new JsonObject();
        response.addProperty("challengeToken", challengeToken);
        response.addProperty("expireIn", smsCodeLifetime);
        return response;
    }

    /** Signs the taxpayer in when the code matches the challenge's; the challenge is then used up. */
    private JsonObject verifySmsChallenge(JsonObject request) {
        JsonObject challenge = smsChallenges.get(request.get("challengeToken").getAsString());
        if (challenge == null || challenge.get("expiresAt").getAsLong() <= Instant.now().getEpochSecond()) {
            throw new ApiError(422, "authentication.sms.expired", "Срок действия кода истёк, запросите новый");
        }
        if (!challenge.get("code").getAsString().equals(request.get("code").getAsString())) {
            throw new ApiError(422, "authentication.sms.code.invalid", "Неверный код из СМС");
        }
        smsChallenges.remove(request.get("challengeToken").getAsString());
        Taxpayer taxpayer = taxpayerByPhone(challenge.get("phone").getAsString());
        JsonObject response = newSession(taxpayer);
        response.add("profile", taxpayer.user);
        addIdentity(response, taxpayer);
        return response;
    }

    private Taxpayer taxpayerByPhone(String phone) {
        for (Taxpayer taxpayer : taxpayersByInn.values()) {
            if (phone.equals(string(taxpayer.profile, "phone"))) {
                return taxpayer;
            }
        }
        return null;
    }

    /** The registration takes the phone and sends it a code; the workflow waits for that code. */
    private JsonObject submitWorkflowPhone(HttpExchange exchange, JsonObject request) {
        JsonObject workflow = new JsonObject();
        workflow.addProperty("phone", request.get("phone").getAsString());
        sendSmsCode(request.get("phone").getAsString());
        workflows.put(workflowKey(exchange), workflow);
        return workflowStatus(workflow, "WAITING_CONFIRM_BY_SMS");
    }

    /** A code that matches the last one sent to the workflow's phone moves it on to the settings step. */
    private JsonObject submitWorkflowSmsCode(HttpExchange exchange, JsonObject request) {
        JsonObject workflow = workflows.get(workflowKey(exchange));
        if (workflow == null) {
            throw new ApiError(422, "registration.workflow.not.started", "Регистрация не начата");
        }
        String code = smsCodesByPhone.get(workflow.get("phone").getAsString());
        if (code == null || !code.equals(request.get("smsCode").getAsString())) {
            throw new ApiError(422, "registration.sms.code.invalid", "Неверный код из СМС");
        }
        return workflowStatus(workflow, "WAITING_SETTINGS");
    }

    private static String workflowKey(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        return authorization == null ? "" : authorization;
    }

    private static JsonObject workflowStatus(JsonObject workflow, String status) {
        workflow.addProperty("status", status);
        JsonObject response = new JsonObject();
        response.addProperty("inRetryLoop", false);
        response.addProperty("resultCode", (String) null);
        response.addProperty("status", status);
        response.addProperty("statusDate", OffsetDateTime.now().format(TIME));
        response.addProperty("message", "");
        return response;
    }

    // ---- Registration and sign-in through the state services' sign-in (ESIA), as the coroutine
    // repository (UserVerificationRepository) calls them. ESIA itself is a sign-in service: its
    // stand-in is a page on this server that takes the person's INN and name and sends the browser
    // back to the app's return address with a one-time code.

    /** ESIA sign-ins waiting for their code: by state, the return address; by code, inn and name. */
    private final Map<String, String> esiaReturnAddresses = new HashMap<>();
    private final Map<String, JsonObject> esiaCodes = new HashMap<>();

    /** A new ESIA sign-in: the address of the sign-in page, with its state. */
    private JsonObject esiaUrl(JsonObject request) {
        String state = UUID.randomUUID().toString();
        esiaReturnAddresses.put(state, request.get("redirectUrl").getAsString());
        JsonObject response = new JsonObject();
        response.addProperty("url", url() + "esia/login?state=" + state);
        return response;
    }

    // payment: the tax payment. The payment document is built from the person's accrued tax (the
    // sum GET /api/v1/taxes gives to pay); the card payment gets a page of its own for that sum.
    /** The card payments asked for, by id: the sum, the payer's INN and the card (null: a new one). */
    private final Map<String, JsonObject> cardPayments = new HashMap<>();
    /** The cards each taxpayer saved for payments (id, maskedPan, provider, archieved, defaultBinding). */
    private final Map<Taxpayer, JsonArray> savedCards = new HashMap<>();

    private Object taxPayment(Taxpayer taxpayer, HttpExchange exchange, String path) {
        JsonObject taxes = taxes(taxpayer);
        BigDecimal sum = taxes.get("totalForPayment").getAsBigDecimal();
        String inn = string(taxpayer.profile, "inn");
        String period = taxes.get("taxPeriodId").getAsString();
        if (path.equals("/api/v1/taxes/pdf")) {
            // The payment's details, as its QR code carries them for a bank to read.
            String details = "ST00012|Name=UFK po g. Moskve (FNS Rossii)|PersonalAcc=03100643000000017300|BIC=004525988"
                    + "|PayeeINN=7727406020|KPP=770801001|CBC=18210506000011000110|Purpose=NPD za " + period
                    + "|Sum=" + sum.movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP) + "|PayerINN=" + inn;
            StringBuilder content = new StringBuilder("BT /F1 11 Tf 40 790 Td 16 TL");
            for (String line : new String[] {"Payment document: professional income tax (NPD) for " + period,
                    "Payer INN " + inn, "Sum to pay: " + sum.setScale(2, java.math.RoundingMode.HALF_UP) + " RUB", "QR: " + details}) {
                content.append(" (").append(line.replace("(", "\\(").replace(")", "\\)")).append(") '");
            }
            content.append(" ET");
            String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                    "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
            for (int i = 0; i < objects.length; i++) {
                xref.append(String.format("%010d 00000 n \n", pdf.length()));
                pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
            }
            int xrefOffset = pdf.length();
            pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(xrefOffset).append("\n%%EOF\n");
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=payment_" + inn + "_" + period);
            return pdf.toString().getBytes(StandardCharsets.US_ASCII);
        }
        // POST /api/v1/taxes/pay: the page that takes the sum from the saved card (cardId) or a new one.
        JsonObject payment = new JsonObject();
        payment.addProperty("amount", sum);
        payment.addProperty("inn", inn);
        payment.addProperty("period", period);
        payment.add("cardId", savedCard(taxpayer, body(exchange).get("cardId")));
        String id = UUID.randomUUID().toString();
        cardPayments.put(id, payment);
        JsonObject page = new JsonObject();
        page.addProperty("formUrl", url() + "payment/card?id=" + id);
        return page;
    }

    /** POST /api/v1/taxes/pay/elk: the bank's payment address (its link) for the sum and what it pays (TAX or ENS). */
    private JsonObject elkPayment(Taxpayer taxpayer, JsonObject request) {
        String link = null;
        for (JsonElement bank : banks) {
            if (bank.getAsJsonObject().get("bik").getAsString().equals(string(request, "uin"))) {
                link = string(bank.getAsJsonObject(), "link");
            }
        }
        if (link == null) {
            throw new ApiError(404, "bank.not.found", "Банк не принимает оплату");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("method", "GET"); // no headers: a page the app opens itself
        payment.addProperty("url", link + (link.contains("?") ? "&" : "?") + "inn=" + string(taxpayer.profile, "inn") + "&type="
                + string(request, "type") + "&sum=" + request.get("amount").getAsBigDecimal().setScale(2, java.math.RoundingMode.HALF_UP));
        payment.addProperty("body", "");
        return payment;
    }

    /** POST /api/v1/taxes/ens/pay: the page that takes the sum asked (one rouble at least) into the single tax account, from the saved card (cardId) or a new one. */
    private JsonObject ensCardPayment(Taxpayer taxpayer, JsonObject request) {
        BigDecimal sum = request.get("amount").getAsBigDecimal();
        if (sum.compareTo(BigDecimal.ONE) < 0) {
            throw new ApiError(422, "amount.too.small", "Сумма меньше минимальной");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("amount", sum.setScale(2, RoundingMode.HALF_UP));
        payment.addProperty("inn", string(taxpayer.profile, "inn"));
        payment.addProperty("title", "Пополнение единого налогового счёта");
        payment.add("cardId", savedCard(taxpayer, request.get("cardId")));
        String id = UUID.randomUUID().toString();
        cardPayments.put(id, payment);
        JsonObject page = new JsonObject();
        page.addProperty("formUrl", url() + "payment/card?id=" + id);
        return page;
    }

    // The cards a taxpayer saved for payments (the payment bindings that
    // /api/v1/payments/getBindings lists and the payment method list shows), and the check that a
    // card payment is taken from one of them.
    private long lastCardId;

    /** Saves a card for the taxpayer with this INN, as a paid card payment would; gives its id. */
    public synchronized long addPaymentCard(String inn, String maskedPan, String provider) {
        JsonArray cards = savedCards.computeIfAbsent(taxpayersByInn.get(inn), key -> new JsonArray());
        JsonObject card = new JsonObject();
        card.addProperty("id", ++lastCardId);
        card.addProperty("maskedPan", maskedPan);
        card.addProperty("provider", provider);
        card.addProperty("archieved", false);
        // The first card saved is the default one.
        card.addProperty("defaultBinding", cards.size() == 0);
        cards.add(card);
        return lastCardId;
    }

    /** The card id of a payment: null (a new card) or one of the taxpayer's cards in use. */
    private JsonElement savedCard(Taxpayer taxpayer, JsonElement cardId) {
        if (cardId == null || cardId.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        for (JsonElement card : savedCards.getOrDefault(taxpayer, new JsonArray())) {
            if (card.getAsJsonObject().get("id").getAsLong() == cardId.getAsLong() && !card.getAsJsonObject().get("archieved").getAsBoolean()) {
                return cardId;
            }
        }
        throw new ApiError(404, "card.not.found", "Карта не найдена");
    }

    /** The page the welcome screen's "Подробнее о регистрации" opens: how one registers in the app. */
    private void registrationInfoPage(HttpExchange exchange) throws IOException {
        byte[] page = ("<html><body><h3>Регистрация самозанятого</h3>Зарегистрироваться как плательщик налога"
                + " на профессиональный доход можно в приложении: по ИНН и паролю от личного кабинета"
                + " налогоплательщика или по паспорту и фотографии. Регистрация бесплатна.</body></html>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    /** The card payment's page: the sum, what it pays and the card it is taken from. */
    private synchronized void cardPaymentPage(HttpExchange exchange) throws IOException {
        JsonObject payment = cardPayments.get(query(exchange.getRequestURI().getRawQuery()).get("id"));
        String card = payment == null || payment.get("cardId").isJsonNull() ? "новая карта" : "карта " + string(payment, "cardId");
        byte[] page = (payment == null ? "<html><body>Платёж не найден</body></html>"
                : "<html><body><h3>" + (payment.has("title") ? string(payment, "title") : "Оплата налога НПД за " + string(payment, "period")) + "</h3>ИНН " + string(payment, "inn")
                + "<br>Сумма: " + string(payment, "amount") + " ₽<br>" + card + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(payment == null ? 404 : 200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    /** The sign-in page: GET shows the form, POST (inn, name, state) sends the browser back with a code. */
    private synchronized void esiaLoginPage(HttpExchange exchange) throws IOException {
        String state = query(exchange.getRequestURI().getRawQuery()).get("state");
        if (exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String returnAddress = esiaReturnAddresses.remove(form.get("state"));
            if (returnAddress != null && form.getOrDefault("inn", "").matches("\\d{12}")) {
                String code = UUID.randomUUID().toString();
                JsonObject person = new JsonObject();
                person.addProperty("inn", form.get("inn"));
                person.addProperty("name", form.getOrDefault("name", "").trim());
                esiaCodes.put(code, person);
                exchange.getResponseHeaders().set("Location", returnAddress + "?code=" + code + "&state=" + form.get("state"));
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            }
        }
        byte[] page = ("<html><body><form method=\"post\" action=\"/esia/login\">"
                + "<input type=\"hidden\" name=\"state\" value=\"" + (state == null ? "" : state) + "\">"
                + "ИНН <input name=\"inn\"> ФИО <input name=\"name\"> <button>Войти</button></form></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    // The card binds asked for, by id (the taxpayer, and where the page sends the
    // browser back: the return address the app gave, else the portal's settings page).
    // The acquirers (card acceptance providers) a taxpayer connects to take card
    // payments through, each with the taxpayer's status of it. GET acquirer/table lists them (status
    // AVAILABLE: all of them; BINDED or PROCESSING: those the taxpayer has in that status). POST bind
    // starts connecting one (PROCESSING, with the account it is to pay to) and gives the acquirer's
    // permission page, where the taxpayer allows the connection (BINDED) or refuses it (AVAILABLE
    // again) and is sent back to the app's return address for that answer. POST unbind disconnects
    // a connected one. GET agreement/{id} gives the text of its agreement.
    private final Map<String, JsonObject> acquirers = new LinkedHashMap<>();
    /** Each taxpayer's acquirers that are not AVAILABLE: status and paymentInfo, by acquirer id. */
    private final Map<Taxpayer, Map<String, JsonObject>> acquirerConnections = new HashMap<>();
    /** The permission pages that wait for an answer, by their id: taxpayer, acquirer id, return addresses. */
    private final Map<String, Object[]> acquirerPermissions = new HashMap<>();

    /** Adds an acquirer that every taxpayer may connect. */
    public synchronized void addAcquirer(String id, String name, String description, String tariff) {
        JsonObject acquirer = new JsonObject();
        acquirer.addProperty("id", id);
        acquirer.addProperty("name", name);
        acquirer.addProperty("description", description);
        acquirer.addProperty("tariff", tariff);
        acquirer.addProperty("licenseUrl", url() + "acquirers/" + id + "/license");
        acquirer.addProperty("agreementUrl", url() + "acquirers/" + id + "/agreement");
        acquirers.put(id, acquirer);
    }

    private JsonElement acquirers(Taxpayer taxpayer, String call, Map<String, String> query, JsonObject request) {
        Map<String, JsonObject> connections = acquirerConnections.computeIfAbsent(taxpayer, key -> new HashMap<>());
        if (call.equals("GET /api/v1/payment-aggregator/acquirer/table")) {
            String status = query.getOrDefault("status", "AVAILABLE");
            JsonArray listed = new JsonArray();
            for (JsonObject acquirer : acquirers.values()) {
                JsonObject shown = acquirer.deepCopy();
                JsonObject connection = connections.get(string(acquirer, "id"));
                shown.addProperty("status", connection == null ? "AVAILABLE" : string(connection, "status"));
                shown.add("paymentInfo", connection == null ? JsonNull.INSTANCE : connection.get("paymentInfo"));
                if (status.equals("AVAILABLE") || status.equals(string(shown, "status"))) {
                    listed.add(shown);
                }
            }
            JsonObject table = new JsonObject();
            table.add("acquirers", listed);
            return table;
        }
        if (call.startsWith("GET /api/v1/payment-aggregator/agreement/")) {
            JsonObject acquirer = acquirers.get(call.substring(call.lastIndexOf('/') + 1));
            if (acquirer == null) {
                throw new ApiError(404, "acquirer.not.found", "Платёжный агент не найден");
            }
            JsonObject agreement = new JsonObject();
            agreement.addProperty("agreementText", "Договор с платёжным агентом " + string(acquirer, "name")
                    + " о приёме оплаты по картам. Тариф: " + string(acquirer, "tariff") + ".");
            return agreement;
        }
        String acquirerId = string(request, "acquirerId");
        if (acquirerId == null || !acquirers.containsKey(acquirerId)) {
            throw new ApiError(404, "acquirer.not.found", "Платёжный агент не найден");
        }
        if (call.equals("POST /api/v1/payment-aggregator/bind")) {
            JsonObject account = request.getAsJsonObject("bankAccountSbp");
            if (connections.containsKey(acquirerId) || account == null || string(account, "phone") == null || string(account, "phone").isEmpty()) {
                throw new ApiError(422, "acquirer.bind.failed", connections.containsKey(acquirerId)
                        ? "Платёжный агент уже подключён" : "Укажите телефон, на который агент будет переводить оплату");
            }
            JsonObject paymentInfo = new JsonObject();
            paymentInfo.add("bankAccountType", request.get("bankAccountType"));
            paymentInfo.add("bankAccountSbp", account);
            JsonObject connection = new JsonObject();
            connection.addProperty("status", "PROCESSING");
            connection.add("paymentInfo", paymentInfo);
            connections.put(acquirerId, connection);
            String permissionId = UUID.randomUUID().toString();
            acquirerPermissions.put(permissionId, new Object[] {taxpayer, acquirerId,
                    string(request, "acceptedReturnUrl"), string(request, "refusedReturnUrl")});
            JsonObject link = new JsonObject();
            link.addProperty("permissionUrl", url() + "acquirers/permission?id=" + permissionId);
            return link;
        }
        if (call.equals("POST /api/v1/payment-aggregator/unbind")) {
            JsonObject connection = connections.remove(acquirerId);
            if (connection == null) {
                throw new ApiError(422, "acquirer.not.binded", "Платёжный агент не подключён");
            }
            JsonObject result = new JsonObject();
            result.addProperty("message", "Платёжный агент " + string(acquirers.get(acquirerId), "name") + " отключён");
            return result;
        }
        throw new ApiError(404, "not.found", "Нет такого адреса: " + call);
    }

    /** The acquirer's permission page: GET asks, POST (id, allow) connects or refuses and sends the browser back. */
    private synchronized void acquirerPermissionPage(HttpExchange exchange) throws IOException {
        if (exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Object[] permission = acquirerPermissions.remove(form.get("id"));
            if (permission != null) {
                Map<String, JsonObject> connections = acquirerConnections.get((Taxpayer) permission[0]);
                boolean allowed = "true".equals(form.get("allow"));
                if (allowed) {
                    connections.get((String) permission[1]).addProperty("status", "BINDED");
                } else {
                    connections.remove((String) permission[1]);
                }
                exchange.getResponseHeaders().set("Location", (String) permission[allowed ? 2 : 3]);
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            }
        }
        String permissionId = query(exchange.getRequestURI().getRawQuery()).get("id");
        Object[] permission = acquirerPermissions.get(permissionId);
        byte[] page = (permission != null ? "<html><body><form method=\"post\" action=\"/acquirers/permission\">"
                + "<input type=\"hidden\" name=\"id\" value=\"" + permissionId + "\">"
                + "Подключить платёжного агента " + string(acquirers.get((String) permission[1]), "name") + "? "
                + "<button name=\"allow\" value=\"true\">Подключить</button> <button name=\"allow\" value=\"false\">Отказаться</button></form></body></html>"
                : "<html><body>Запрос на подключение не найден</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(permission != null ? 200 : 404, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    private static final String CARD_BIND_RETURN = "https://portal.example/settings";
    private final Map<String, Taxpayer> cardBinds = new HashMap<>();
    private final Map<String, String> cardBindReturns = new HashMap<>();

    /** The card's page: GET shows the form, POST (id, pan) saves the card and sends the browser back. */
    private synchronized void cardBindPage(HttpExchange exchange) throws IOException {
        String bindId = query(exchange.getRequestURI().getRawQuery()).get("id");
        if (exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Taxpayer holder = cardBinds.remove(form.get("id"));
            String pan = form.getOrDefault("pan", "").replace(" ", "");
            if (holder != null && pan.matches("\\d{16,19}")) {
                JsonArray cards = savedCards.computeIfAbsent(holder, key -> new JsonArray());
                JsonObject card = new JsonObject();
                long cardId = 0; // one more than the largest id any saved card has
                for (JsonArray saved : savedCards.values()) {
                    for (JsonElement other : saved) {
                        cardId = Math.max(cardId, other.getAsJsonObject().get("id").getAsLong());
                    }
                }
                card.addProperty("id", cardId + 1);
                card.addProperty("maskedPan", pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4));
                card.addProperty("provider", "bank");
                card.addProperty("archieved", false);
                card.addProperty("defaultBinding", cards.size() == 0);
                cards.add(card);
                exchange.getResponseHeaders().set("Location", cardBindReturns.remove(form.get("id")) + "?success=true");
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            }
        }
        byte[] page = (cardBinds.containsKey(bindId) ? "<html><body><form method=\"post\" action=\"/cards/bind\">"
                + "<input type=\"hidden\" name=\"id\" value=\"" + bindId + "\">"
                + "Номер карты <input name=\"pan\"> <button>Сохранить</button></form></body></html>"
                : "<html><body>Привязка карты не найдена</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(cardBinds.containsKey(bindId) ? 200 : 404, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    /**
     * Signs in the person the code was given to. A person who is no taxpayer yet is taken in as
     * one ready for registration (the app then registers them).
     */
    private JsonObject esiaSignIn(JsonObject request) {
        JsonObject person = esiaCodes.remove(request.get("code").getAsString());
        if (person == null) {
            throw new ApiError(422, "authentication.esia.failed", "Не удалось войти через Госуслуги");
        }
        String inn = person.get("inn").getAsString();
        Taxpayer taxpayer = taxpayersByInn.get(inn);
        if (taxpayer == null) {
            addTaxpayer(inn, UUID.randomUUID().toString(), person.get("name").getAsString(), null);
            taxpayer = taxpayersByInn.get(inn);
            taxpayer.user.addProperty("status", "READY_FOR_REGISTRATION");
        }
        JsonObject response = newSession(taxpayer);
        response.add("profile", taxpayer.user);
        addIdentity(response, taxpayer);
        return response;
    }

    /** Who signed in, as the coroutine sign-in reads it: inn and name. */
    private static void addIdentity(JsonObject response, Taxpayer taxpayer) {
        response.addProperty("inn", string(taxpayer.profile, "inn"));
        response.addProperty("name", string(taxpayer.profile, "displayName"));
    }

    /** Cancels the caller's registration; one with none (or cancelled before) answers workflow.cancelled. */
    private JsonObject cancelWorkflow(HttpExchange exchange) {
        JsonObject workflow = workflows.remove(workflowKey(exchange));
        if (workflow == null) {
            throw new ApiError(422, "workflow.cancelled", "Регистрация отменена");
        }
        return workflowStatus(workflow, "NOT_STARTED");
    }

    /**
     * A retry of the caller's registration: none started gives NOT_STARTED, a finished one
     * COMPLETED; a failed one is dropped, so the registration starts anew (WAITING_TIME is over);
     * one still running can't be retried.
     */
    private JsonObject retryWorkflow(HttpExchange exchange) {
        JsonObject workflow = workflows.get(workflowKey(exchange));
        String status = workflow == null ? "NOT_STARTED" : workflow.get("status").getAsString();
        if (status.equals("FAILED")) {
            workflows.remove(workflowKey(exchange));
            status = "WAITING_TIME";
        } else if (!status.equals("NOT_STARTED") && !status.equals("COMPLETED")) {
            status = "IN_PROGRESS";
        }
        JsonObject response = new JsonObject();
        response.addProperty("status", status);
        return response;
    }

    // ---- The registration workflow: the status the app polls, its start, the
    // region and the settings. A person signed in through ESIA (a taxpayer ready for registration)
    // confirms a phone first (submit_phone, submit_sms_code) and then sends the region and the
    // activities; with that the account is created, and the next status asked for is COMPLETED.
    // Without a signed-in person the workflow waits for the region and then for the passport (its
    // fields and photos in one multipart body), with which the account is being created.

    /** The caller's workflow status; NOT_STARTED without one. Creating an account completes it. */
    private JsonObject workflowStatus(HttpExchange exchange) {
        JsonObject workflow = workflows.get(workflowKey(exchange));
        if (workflow == null) {
            return workflowStatus(new JsonObject(), "NOT_STARTED");
        }
        String status = workflow.get("status").getAsString();
        if (status.equals("ACCOUNT_CREATING")) {
            Taxpayer taxpayer = signedIn(exchange);
            if (taxpayer != null) {
                taxpayer.user.addProperty("status", "ACTIVE");
                taxpayer.user.addProperty("registrationDate", OffsetDateTime.now().format(TIME));
                status = "COMPLETED";
            }
        }
        return workflowStatus(workflow, status);
    }

    /** Starts the caller's registration; one already under way answers its status. */
    private JsonObject startWorkflow(HttpExchange exchange) {
        JsonObject workflow = workflows.get(workflowKey(exchange));
        String status = workflow == null ? "NOT_STARTED" : workflow.get("status").getAsString();
        if (!status.equals("NOT_STARTED") && !status.equals("FAILED") && !status.equals("COMPLETED")) {
            return workflowStatus(workflow, status);
        }
        workflow = new JsonObject();
        workflows.put(workflowKey(exchange), workflow);
        return workflowStatus(workflow, signedIn(exchange) != null ? "WAITING_SMS_APPROVAL" : "WAITING_ADD_REGION");
    }

    /**
     * Keeps the region (OKTMO) the registration chose. A signed-in person whose phone is confirmed
     * has given all the account needs, so it is being created; without one the passport is next.
     */
    private JsonObject submitWorkflowRegion(HttpExchange exchange, JsonObject request) {
        JsonObject workflow = workflows.get(workflowKey(exchange));
        if (workflow == null) {
            throw new ApiError(422, "registration.workflow.not.started", "Регистрация не начата");
        }
        workflow.addProperty("oktmo", request.get("oktmo").getAsString());
        Taxpayer taxpayer = signedIn(exchange);
        if (taxpayer != null && workflow.get("status").getAsString().equals("WAITING_SETTINGS")) {
            return createAccount(workflow, taxpayer, request);
        }
        return workflowStatus(workflow, taxpayer != null ? workflow.get("status").getAsString() : "WAITING_ADD_PASSPORT");
    }

    /** Keeps the passport's text parts in a workflow that waits for the passport; the account is then being created. */
    private JsonObject submitWorkflowPassport(HttpExchange exchange) {
        JsonObject workflow = workflows.get(workflowKey(exchange));
        if (workflow == null || !workflow.get("status").getAsString().equals("WAITING_ADD_PASSPORT")) {
            throw new ApiError(422, "registration.workflow.wrong.step", "Шаг регистрации ещё не доступен");
        }
        multipartTexts(exchange).forEach(workflow::addProperty);
        return workflowStatus(workflow, "ACCOUNT_CREATING");
    }

    /** The region and the activities of a person whose phone is confirmed. */
    private JsonObject submitWorkflowSettings(HttpExchange exchange, JsonObject request) {
        JsonObject workflow = workflows.get(workflowKey(exchange));
        Taxpayer taxpayer = signedIn(exchange);
        if (workflow == null || !workflow.has("status") || !workflow.get("status").getAsString().equals("WAITING_SETTINGS")) {
            throw new ApiError(422, "registration.workflow.wrong.step", "Шаг регистрации ещё не доступен");
        }
        if (taxpayer == null) {
            throw new ApiError(422, "registration.passport.required", "Для регистрации нужны данные паспорта");
        }
        return createAccount(workflow, taxpayer, request);
    }

    /** The taxpayer takes the confirmed phone, the region and the activities; the account is being created. */
    private JsonObject createAccount(JsonObject workflow, Taxpayer taxpayer, JsonObject request) {
        String phone = workflow.get("phone").getAsString();
        taxpayer.profile.addProperty("phone", phone);
        taxpayer.user.addProperty("phone", phone);
        JsonObject oktmo = new JsonObject();
        oktmo.add("code", request.get("oktmo"));
        taxpayer.profile.add("oktmo", oktmo);
        if (request.has("jobIds") && request.get("jobIds").isJsonArray()) {
            taxpayer.profile.add("jobIds", request.get("jobIds"));
        }
        taxpayer.user.addProperty("status", "IN_REGISTRATION");
        return workflowStatus(workflow, "ACCOUNT_CREATING");
    }

    /** The taxpayer of a valid "Authorization: Bearer token" header, or null (no 401). */
    private Taxpayer signedIn(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Session session = authorization == null || !authorization.startsWith("Bearer ")
                ? null : sessionsByToken.get(authorization.substring("Bearer ".length()));
        return session == null || session.tokenExpiresAt.isBefore(OffsetDateTime.now()) ? null : session.taxpayer;
    }

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }

    // The protected phone sign-in (GET /api/v2/auth/challenge/sms/key and the security
    // block of POST /api/v2/auth/challenge/sms/start).

    /** The actions a security block may name: a code asked for, and asked for again. */
    private static final Set<String> CHALLENGE_BEHAVIOURS = Set.of(
            "c49deb65-65d3-4f3c-9921-94da4113cd2f", "68770189-832f-4601-befa-13006f2f1440");

    /** The RSA key pair handed out to each device (by its sourceDeviceId), used up by its next start. */
    private final Map<String, java.security.KeyPair> challengeKeys = new HashMap<>();

    /** A new RSA key pair for the device; its public half is answered as X.509 in Base64. */
    private JsonObject challengeKey(String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) {
            throw new ApiError(422, "validation.failed", "Не указано устройство");
        }
        java.security.KeyPair pair;
        try {
            java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, random);
            pair = generator.generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        challengeKeys.put(deviceId, pair);
        JsonObject response = new JsonObject();
        response.addProperty("publicKey", java.util.Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
        return response;
    }

    /**
     * Checks the security block of an SMS challenge's start, when it has one: securityToken is the
     * IV (16 bytes) and the AES key encrypted with the device's RSA key (OAEP, SHA-256),
     * securityData the JSON {behavioralState, deviceData: {sourceDeviceId}} encrypted with that key
     * (CBC, PKCS5), both in Base64. It must name the device that sends it and a known action. A
     * device that was given no key gets auth.sms.data.not.found, a block that can't be read or
     * names another device validation.failed. A start without the block is taken as it is.
     */
    private JsonObject checkChallengeSecurity(JsonObject request) {
        JsonElement security = request.get("security");
        if (security == null || security.isJsonNull()) {
            return request;
        }
        String deviceId = string(request.getAsJsonObject("deviceInfo"), "sourceDeviceId");
        java.security.KeyPair pair = challengeKeys.remove(deviceId);
        if (pair == null) {
            throw new ApiError(422, "auth.sms.data.not.found", "Ключ устройства не найден");
        }
        JsonObject payload;
        try {
            byte[] token = java.util.Base64.getDecoder().decode(string(security.getAsJsonObject(), "securityToken"));
            javax.crypto.Cipher rsa = javax.crypto.Cipher.getInstance("RSA/ECB/OAEPPadding");
            rsa.init(javax.crypto.Cipher.DECRYPT_MODE, pair.getPrivate(), new javax.crypto.spec.OAEPParameterSpec("SHA-256", "MGF1",
                    java.security.spec.MGF1ParameterSpec.SHA256, javax.crypto.spec.PSource.PSpecified.DEFAULT));
            byte[] key = rsa.doFinal(token, 16, token.length - 16);
            javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                    new javax.crypto.spec.IvParameterSpec(token, 0, 16));
            byte[] data = aes.doFinal(java.util.Base64.getDecoder().decode(string(security.getAsJsonObject(), "securityData")));
            payload = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.security.GeneralSecurityException | RuntimeException e) {
            throw new ApiError(422, "validation.failed", "Данные устройства не прочитаны");
        }
        JsonObject deviceData = payload.getAsJsonObject("deviceData");
        if (deviceData == null || !deviceId.equals(string(deviceData, "sourceDeviceId"))
                || !CHALLENGE_BEHAVIOURS.contains(string(payload, "behavioralState"))) {
            throw new ApiError(422, "validation.failed", "Данные устройства не совпадают");
        }
        return request;
    }
}
