/*
 * Stand-in for the app's server: the REST API behind ServerApiService, RxApiService,
 * PreloadApiService and ServicesStatusApi, served on 127.0.0.1 with its data in memory. It answers
 * the start (configuration, health, banners), sign-in by INN and password with token refresh, the
 * taxpayer profile, incomes (register, list, summary, cancel) and the taxes they accrue: 4 % of an
 * income from an individual, 6 % otherwise. Any other path answers 404 with the {code, message}
 * body the app's error handling reads. A test or the launcher starts it and adds the taxpayers.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StandInServer {

    private static final Duration TOKEN_LIFETIME = Duration.ofHours(1);
    private static final Duration REFRESH_TOKEN_LIFETIME = Duration.ofDays(30);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    private static final DateTimeFormatter TAX_PERIOD = DateTimeFormatter.ofPattern("yyyyMM");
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
    private long lastIncomeRequestId;

    private static final class Taxpayer {
        final String password;
        final JsonObject profile = new JsonObject();
        final JsonObject user = new JsonObject();
        final List<JsonObject> incomes = new ArrayList<>();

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

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            body = route(exchange);
        } catch (ApiError e) {
            status = e.status;
            body = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            body = error("request.invalid", "Неверный запрос: " + e.getMessage());
        }
        byte[] bytes = body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        switch (exchange.getRequestMethod() + " " + path) {
            case "GET /api/v1/configuration":
                JsonObject configuration = new JsonObject();
                configuration.addProperty("time", OffsetDateTime.now().format(TIME));
                return configuration;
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
            case "POST /api/v1/income":
                return addIncome(authorize(exchange), body(exchange));
            case "GET /api/v1/incomes":
                return incomes(authorize(exchange), query);
            case "GET /api/v1/incomes/summary":
                return incomesSummary(authorize(exchange), query);
            case "POST /api/v1/cancel":
                return cancelIncome(authorize(exchange), body(exchange));
            case "GET /api/v1/taxes":
                return taxes(authorize(exchange));
            default:
                throw new ApiError(404, "not.found", "Не найдено: " + path);
        }
    }

    private JsonObject login(JsonObject request) {
        Taxpayer taxpayer = taxpayersByInn.get(request.get("username").getAsString());
        if (taxpayer == null || !taxpayer.password.equals(request.get("password").getAsString())) {
            throw new ApiError(422, "authentication.failed", "Неверный ИНН или пароль");
        }
        JsonObject response = newSession(taxpayer);
        response.add("profile", taxpayer.user);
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
            JsonObject oktmo = taxpayer.profile.has("oktmo") ? taxpayer.profile.getAsJsonObject("oktmo") : new JsonObject();
            oktmo.add("code", request.get("oktmo"));
            taxpayer.profile.add("oktmo", oktmo);
        }
    }

    /** Registers an income; a resent one (same receiptUuid) is answered with the registered income. */
    private JsonObject addIncome(Taxpayer taxpayer, JsonObject request) {
        String uuid = string(request, "receiptUuid");
        JsonObject income = uuid == null ? null : find(taxpayer, uuid);
        if (income == null) {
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
            income.addProperty("operationTime", request.get("operationTime").getAsString());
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
        taxes.add("regions", new JsonArray());
        taxes.add("ens", ens);
        return taxes;
    }

    private static BigDecimal tax(JsonObject income) {
        BigDecimal rate = new BigDecimal("FROM_INDIVIDUAL".equals(income.get("incomeType").getAsString()) ? "0.04" : "0.06");
        return income.get("totalAmount").getAsBigDecimal().multiply(rate).setScale(2, RoundingMode.HALF_UP);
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

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }
}
