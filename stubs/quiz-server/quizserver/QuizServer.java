/*
 * Stand-in for the quiz server (a game's server, which can't be had here). It listens on
 * 127.0.0.1:9090 over HTTPS, with the JVM's default key store (javax.net.ssl.keyStore, which the
 * build makes and the tests' JVM trusts), and keeps its users in memory:
 *   GET  /users         the users as JSON, most solved first;
 *   POST /users/upload  an Answers JSON: the items that GuessController accepts against
 *                       LevelDatabase count as solved, the user is stored or replaced, and an
 *                       UploadResult JSON answers with the score and the place.
 * The tests and the start command start it; it stops with them.
 */
package quizserver;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.privania.logic.Answers;
import com.privania.logic.CoreItem;
import com.privania.logic.GuessController;
import com.privania.logic.LevelDatabase;
import com.privania.logic.UploadResult;
import com.privania.logic.User;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

public class QuizServer {
    public static final int PORT = 9090;

    private final ObjectMapper mapper = new ObjectMapper();
    private final Map<Long, User> users = new LinkedHashMap<Long, User>();
    private final HttpsServer server;

    public QuizServer() throws Exception {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/users", exchange -> {
            try {
                route(exchange);
            } catch (Exception e) {
                reply(exchange, 400, e.toString());
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();

        if (method.equals("GET") && path.equals("/users")) {
            reply(exchange, 200, mapper.writeValueAsString(listing()));
        } else if (method.equals("POST") && path.equals("/users/upload")) {
            Answers answers = mapper.readValue(exchange.getRequestBody(), Answers.class);
            reply(exchange, 200, mapper.writeValueAsString(upload(answers)));
        } else {
            reply(exchange, 404, "Not found");
        }
    }

    private synchronized List<User> listing() {
        List<User> listing = new ArrayList<User>(users.values());
        listing.sort(Comparator.comparingInt(User::getSolved).reversed());
        return listing;
    }

    private synchronized UploadResult upload(Answers answers) {
        int solved = 0;

        for (CoreItem item : answers.getItems()) {
            if (GuessController.isSolved(LevelDatabase.getItem(item.getLevel(), item.getId()), item.getName())) {
                solved++;
            }
        }

        users.put(answers.getFacebookId(), new User(answers.getFacebookId(), answers.getDisplayName(), solved));

        int better = 0;
        int sharedWith = 0;

        for (User user : users.values()) {
            if (user.getSolved() > solved) {
                better++;
            } else if (user.getSolved() == solved && !user.getFacebookId().equals(answers.getFacebookId())) {
                sharedWith++;
            }
        }

        return new UploadResult(solved, better + 1, sharedWith, null);
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);

        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
