/*
 * Stand-in for the sacred grove survey server, which cannot be had here. A small working
 * replacement: it keeps in memory what the app sends, answers from what it holds, and seeds its
 * master flora list and sign-in users from seed.tsv beside this file. Every reply is a JSON array
 * whose element 0 is a status object, with records from index 1.
 * Run: java stubs/server/sgserver/SgServer.java 8080
 */
package sgserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SgServer {

    private static final String[] GROVE_FIELDS = {"sg_name", "sg_lat", "sg_lng", "sg_accuracy", "sg_altitude",
            "sg_ownership", "sg_area", "sg_contact_name", "sg_contact_address", "sg_contact_phone"};
    private static final String[] FLAGS = {"is_top_storey_major_tree", "is_middle_storey_major_tree",
            "is_lower_storey_major_tree", "is_prominent_liana", "is_prominent_shrub",
            "is_notable_component_ground_flora", "is_alien_species_invasion"};

    public final List<Map<String, String>> flora = new ArrayList<>();
    public final List<Map<String, String>> addedFlora = new ArrayList<>();
    public final List<Map<String, String>> users = new ArrayList<>();
    public final List<Map<String, String>> groves = new ArrayList<>();
    public final List<Map<String, String>> composition = new ArrayList<>();
    public final List<Map<String, String>> trees = new ArrayList<>();
    public final List<Map<String, String>> shrubs = new ArrayList<>();
    public final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final HttpServer http;
    private int nextId = 1;

    public static void main(String[] args) throws IOException {
        SgServer server = new SgServer(Integer.parseInt(args.length > 0 ? args[0] : "8080"), Path.of("stubs/server/sgserver/seed.tsv"));
        System.out.println("Survey server stand-in on http://localhost:" + server.port() + "/");
    }

    public SgServer(int port, Path seed) throws IOException {
        for (String line : Files.readAllLines(seed)) {
            String[] f = line.split("\t");
            if (f[0].equals("flora")) {
                flora.add(record("flora_id", f[1], "flora_scientificname", f[2], "flora_localname", f[3],
                        "flora_family", f[4], "flora_habit", f[5]));
                nextId = Math.max(nextId, Integer.parseInt(f[1]) + 1);
            } else if (f[0].equals("user")) {
                users.add(record("username", f[1], "password", f[2], "user_id", f[3], "user_name", f[4],
                        "user_office", f[5], "user_mobile", f[6], "user_email", f[7]));
            }
        }
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        synchronized (this) {
            if (path.startsWith("images/") || path.startsWith("flora_images/")) {
                byte[] image = images.get(path.substring(path.indexOf('/') + 1));
                exchange.sendResponseHeaders(image == null ? 404 : 200, image == null ? -1 : image.length);
                if (image != null) {
                    exchange.getResponseBody().write(image);
                }
                exchange.close();
                return;
            }
            Map<String, String> p = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String reply = reply(path, p);
            body = (reply == null ? "" : reply).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String reply(String path, Map<String, String> p) {
        switch (path) {
            case "login":
                for (Map<String, String> user : users) {
                    if (user.get("username").equals(p.get("username")) && user.get("password").equals(p.get("password"))) {
                        Map<String, String> status = new LinkedHashMap<>(user);
                        status.remove("password");
                        status.put("success", "1");
                        return json(List.of(status));
                    }
                }
                return refusal("Invalid user name or password");
            case "get_flora":
                return list(flora);
            case "get_sacredgroves":
                List<Map<String, String>> reply = new ArrayList<>();
                reply.add(record("success", "1", "hasdata", groves.isEmpty() ? "0" : "1"));
                reply.addAll(groves);
                return json(reply);
            case "get_all_trees_in_all_sg":
                return list(joined(composition));
            case "get_temp_flora":
                return addedFlora.isEmpty() ? refusal("No flora has been added") : list(addedFlora);
            case "add_flora":
                if (blank(p.get("flora_scientificname"))) {
                    return refusal("The scientific name is required");
                }
                Map<String, String> added = record("flora_id", String.valueOf(nextId++), "flora_image_name", "");
                copy(p, added, "flora_scientificname", "flora_localname", "flora_family", "flora_habit");
                addedFlora.add(added);
                return success("Flora added", added.get("flora_id"));
            case "edit_temp_flora":
                Map<String, String> edited = find(addedFlora, "flora_id", p.get("flora_id"));
                if (edited == null) {
                    return refusal("Unknown flora");
                }
                copy(p, edited, "flora_scientificname", "flora_localname", "flora_family", "flora_habit");
                return success("Flora updated", edited.get("flora_id"));
            case "insert_sacredgrove":
                return insertGrove(p);
            case "insert_floral_composition":
                return insertRows(p, composition, FLAGS, null);
            case "insert_tree_characterstics":
                return insertRows(p, trees, new String[]{"girth", "diameter", "bole_height"}, p.get("collection_method"));
            case "insert_shrubs_characterstics":
                return insertRows(p, shrubs, new String[]{"no_of_individuals", "average_diameter"}, p.get("collection_method"));
            default:
                return null;
        }
    }

    private String insertGrove(Map<String, String> p) {
        if (blank(p.get("sg_name")) || blank(p.get("sg_lat")) || blank(p.get("sg_lng"))) {
            return refusal("The grove's name and location are required");
        }
        String id = String.valueOf(nextId++);
        Map<String, String> grove = record("sg_id", id);
        for (String field : GROVE_FIELDS) {
            grove.put(field, p.getOrDefault(field, ""));
        }
        copy(p, grove, "district_id", "panchayath_id", "block_id", "ward_id", "sg_canopy_density_cover", "userid", "count_surveyno");
        int surveyCount = parseCount(p.get("count_surveyno"));
        for (int i = 1; i <= surveyCount; i++) {
            copy(p, grove, "survey_number_" + i);
        }
        String image = "";
        if (!blank(p.get("sg_image"))) {
            image = "sg_" + id + ".jpeg";
            images.put(image, Base64.getMimeDecoder().decode(p.get("sg_image")));
        }
        grove.put("sg_image", image);
        grove.put("is_method_wholecount_complete", "f");
        for (int q = 1; q <= 4; q++) {
            grove.put("is_method_quadrat" + q + "_complete", "f");
        }
        grove.put("current_status", "1");
        grove.put("collected_datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        groves.add(grove);
        return success("Sacred grove saved", id);
    }

    // Stores the numbered rows 1..floral_composition_count that are present. A method marks the
    // grove's whole count or quadrat complete; floral composition (no method) moves it to status 2.
    private String insertRows(Map<String, String> p, List<Map<String, String>> table, String[] fields, String method) {
        Map<String, String> grove = find(groves, "sg_id", p.get("sg_id"));
        if (grove == null) {
            return refusal("Unknown sacred grove");
        }
        String flag = null;
        if (method != null) {
            flag = method.equals("whole_count") ? "is_method_wholecount_complete"
                    : method.matches("Qudrat_[1-4]") ? "is_method_quadrat" + method.substring(7) + "_complete" : null;
            if (flag == null) {
                return refusal("Unknown collection method " + method);
            }
        }
        int stored = 0;
        for (int i = 1; i <= parseCount(p.get("floral_composition_count")); i++) {
            if (blank(p.get("flora_id_" + i))) {
                continue;
            }
            Map<String, String> row = record("sg_id", grove.get("sg_id"), "flora_id", p.get("flora_id_" + i),
                    "collected_userid", p.getOrDefault("collected_userid", ""));
            if (method != null) {
                row.put("collection_method", method);
            }
            for (String field : fields) {
                row.put(field, p.getOrDefault(field + "_" + i, ""));
            }
            table.add(row);
            stored++;
        }
        if (stored == 0) {
            return refusal("No rows to store");
        }
        grove.put(flag == null ? "current_status" : flag, flag == null ? "2" : "t");
        return success(stored + " rows saved", grove.get("sg_id"));
    }

    // Composition rows joined with their flora.
    private List<Map<String, String>> joined(List<Map<String, String>> rows) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : rows) {
            Map<String, String> f = find(flora, "flora_id", row.get("flora_id"));
            if (f == null) {
                f = find(addedFlora, "flora_id", row.get("flora_id"));
            }
            if (f == null) {
                continue;
            }
            Map<String, String> record = new LinkedHashMap<>(row);
            copy(f, record, "flora_scientificname", "flora_habit");
            out.add(record);
        }
        return out;
    }

    private static Map<String, String> find(List<Map<String, String>> table, String key, String value) {
        for (Map<String, String> row : table) {
            if (row.get(key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static void copy(Map<String, String> from, Map<String, String> to, String... keys) {
        for (String key : keys) {
            if (from.containsKey(key)) {
                to.put(key, from.get(key));
            }
        }
    }

    private static Map<String, String> record(String... pairs) {
        Map<String, String> record = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            record.put(pairs[i], pairs[i + 1]);
        }
        return record;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static int parseCount(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String list(List<Map<String, String>> records) {
        List<Map<String, String>> reply = new ArrayList<>();
        reply.add(record("success", "1", "message", records.size() + " records"));
        reply.addAll(records);
        return json(reply);
    }

    private static String success(String message, String id) {
        return json(List.of(record("success", "1", "id", id, "message", message, "msg", message)));
    }

    private static String refusal(String message) {
        return json(List.of(record("success", "0", "message", message, "msg", message, "post", "refused")));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static String json(List<Map<String, String>> records) {
        StringBuilder out = new StringBuilder("[");
        for (Map<String, String> record : records) {
            out.append(out.length() > 1 ? ",{" : "{");
            int n = 0;
            for (Map.Entry<String, String> e : record.entrySet()) {
                out.append(n++ > 0 ? "," : "").append(quote(e.getKey())).append(':').append(quote(e.getValue()));
            }
            out.append('}');
        }
        return out.append(']').toString();
    }

    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : (s == null ? "" : s).toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
