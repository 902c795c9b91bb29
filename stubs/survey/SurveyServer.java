/*
 * Stand-in for the survey server, not the real one: it lets the app's own requests run on this
 * machine. It serves HTTPS on 127.0.0.1, ports 443 and 3006, for survey.example and
 * survey-api.example (stubs/hosts points those names here), answers from the JSON in stubs/data
 * and keeps its state in memory. The tests start it in-process; alone it runs with the command in
 * the README.
 */
package survey;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SurveyServer {

    private static final String DOWNLOAD = "/api//uploadss/images/download/";
    private static final char[] PASSWORD = "changeit".toCharArray();

    /** Every accepted submission, in the order received. */
    public static final List<JsonObject> submissions = new CopyOnWriteArrayList<>();
    /** The campaign-employee records, changed by PUT. */
    public static JsonArray records;
    private static JsonObject languages;
    private static JsonObject surveys;
    private static Path data;
    private static boolean started;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Survey server stand-in listening on https://127.0.0.1:443 and :3006");
    }

    /**
     * Loads the data afresh, dropping all state, and starts serving if it does not yet.
     */
    public static synchronized void start() throws Exception {
        data = Paths.get(System.getProperty("stub.data", "stubs/data"));
        languages = read("languages.json").getAsJsonObject();
        surveys = read("surveys.json").getAsJsonObject();
        records = read("campaign_employees.json").getAsJsonObject().getAsJsonArray("records");
        submissions.clear();
        if (started) {
            return;
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("stub.store", "target/stubs.p12")))) {
            store.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        for (int port : new int[]{443, 3006}) {
            HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", SurveyServer::handle);
            server.start();
        }
        started = true;
    }

    private static JsonElement read(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        try {
            if (path.equals("/pulsesapi/api/language_masters/getLanguageNames")) {
                send(exchange, 200, languages);
            } else if (path.equals("/api/question_banks/getAllQuestionsAnswers_Id")) {
                JsonElement survey = surveys.get(query(exchange, "id"));
                send(exchange, survey == null ? 404 : 200, wrap("data", survey));
            } else if (path.startsWith(DOWNLOAD)) {
                Path image = data.resolve("images").resolve(path.substring(DOWNLOAD.length()));
                if (Files.isRegularFile(image)) {
                    send(exchange, 200, "image/png", Files.readAllBytes(image));
                } else {
                    send(exchange, 404, wrap("error", null));
                }
            } else if (path.equals("/api/campaign_employees/active")) {
                send(exchange, 200, wrap("data", active()));
            } else if (parts.length == 6 && path.startsWith("/api/campaignManagements/") && parts[4].equals("campaign_employees")) {
                JsonObject record = record(parts[3], parts[5]);
                if (record == null) {
                    send(exchange, 404, wrap("error", null));
                } else {
                    if (method.equals("PUT")) {
                        JsonObject body = body(exchange);
                        for (String key : new String[]{"clicked", "completed"}) {
                            if (body.has(key)) {
                                record.add(key, body.get(key));
                            }
                        }
                    }
                    send(exchange, 200, record);
                }
            } else if (path.equals("/api/survey_transactionss/getFormData/") && method.equals("POST")) {
                JsonObject body = body(exchange);
                JsonObject survey = body.getAsJsonObject("data");
                if (!survey.get("form_fields").isJsonArray() || !survey.get("campUser").isJsonObject()) {
                    throw new IllegalArgumentException("form_fields or campUser missing");
                }
                submissions.add(body);
                System.out.println("Survey submission received: " + body);
                send(exchange, 200, wrap("response", new JsonPrimitive("Survey submitted")));
            } else {
                send(exchange, 404, wrap("error", null));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, wrap("error", new JsonPrimitive(e.getClass().getSimpleName())));
        }
    }

    /** The surveys of the records not yet completed, each with its link. */
    private static JsonArray active() {
        JsonArray list = new JsonArray();
        for (JsonElement element : records) {
            JsonObject record = element.getAsJsonObject();
            if (!record.has("completed")) {
                JsonObject survey = new JsonObject();
                survey.add("surveyId", record.get("surveyId"));
                survey.addProperty("url", "https://survey.example/" + record.get("campaignManagementId").getAsString()
                        + "/" + record.get("id").getAsString());
                survey.add("subject", record.get("subject"));
                survey.add("message", record.get("message"));
                list.add(survey);
            }
        }
        return list;
    }

    private static JsonObject record(String campaign, String id) {
        for (JsonElement element : records) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("campaignManagementId").getAsString().equals(campaign) && record.get("id").getAsString().equals(id)) {
                return record;
            }
        }
        return null;
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static void send(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
