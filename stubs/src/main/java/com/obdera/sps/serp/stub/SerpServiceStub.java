package com.obdera.sps.serp.stub;

import com.obdera.sps.rankedkeywords.web.api.ErrorResponse;
import com.obdera.sps.serp.searchengine.SearchEngineObjectMapper;
import com.obdera.sps.serp.web.api.QuotaExceededErrorResponse;
import com.obdera.sps.serp.web.api.result.SerpResult;
import com.obdera.sps.serp.web.api.task.TaskRequest;
import com.obdera.sps.serp.web.api.task.TaskResponse;
import com.obdera.sps.serp.web.api.task.TaskResultResponse;
import com.obdera.sps.serp.web.api.task.TaskStatus;
import com.obdera.sps.serp.web.api.task.TaskStatusResponse;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * A stand-in for the SERP service and its sign-in service, which cannot be had on this machine.
 * It serves the pages of a JSON data file (an array of {@code SerpResult}) on the loopback
 * address, to the one registration name and key and the one personal id of its settings.
 * <p> Settings, as arguments {@code --name=value}: {@code port} (8080; 0 takes a free one),
 * {@code regName} (demo), {@code regKey} (demo-key), {@code personalId} (demo-id),
 * {@code quota}, the requests a token may make (1000), and {@code data}, a data file that
 * replaces the shipped {@code serps.json}.
 */
public class SerpServiceStub {
  private final ObjectMapper objectMapper = new SearchEngineObjectMapper();
  private final Map<String, String> settings = new HashMap<>(Map.of("port", "8080",
      "regName", "demo", "regKey", "demo-key", "personalId", "demo-id", "quota", "1000"));
  private final Map<String, AtomicInteger> requestsByToken = new ConcurrentHashMap<>();
  private final Map<String, TaskRequest> tasks = new ConcurrentHashMap<>();
  private final Map<String, AtomicInteger> pollsByTask = new ConcurrentHashMap<>();
  private final AtomicInteger lastTaskId = new AtomicInteger();
  private final List<SerpResult> serps;
  private final int quota;
  private final HttpServer server;

  private SerpServiceStub(String... args) throws IOException {
    for (String arg : args) {
      String[] setting = arg.replaceFirst("^--", "").split("=", 2);
      settings.put(setting[0], setting[1]);
    }
    String data = settings.get("data");
    try (InputStream in = data == null
        ? getClass().getResourceAsStream("/serps.json") : Files.newInputStream(Path.of(data))) {
      serps = List.of(objectMapper.readValue(in, SerpResult[].class));
    }
    quota = Integer.parseInt(settings.get("quota"));
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
        Integer.parseInt(settings.get("port"))), 0);
    server.createContext("/auth/v1/token", this::token);
    server.createContext("/serp/", this::serp);
  }

  /**
   * Starts a stand-in with the given settings, {@code --name=value} each.
   */
  public static SerpServiceStub start(String... args) throws IOException {
    SerpServiceStub stub = new SerpServiceStub(args);
    stub.server.start();
    return stub;
  }

  public static void main(String[] args) throws IOException {
    SerpServiceStub stub = start(args);
    System.out.println("SERP service stand-in on " + stub.url());
  }

  public String url() {
    return "http://localhost:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void token(HttpExchange exchange) throws IOException {
    Map<?, ?> credentials = objectMapper.readValue(exchange.getRequestBody(), Map.class);
    boolean byRegistration = settings.get("regName").equals(credentials.get("regName"))
        && settings.get("regKey").equals(credentials.get("regKey"));
    if (!byRegistration && !settings.get("personalId").equals(credentials.get("personalId"))) {
      send(exchange, 401, new ErrorResponse(401, "Wrong credentials"));
      return;
    }
    String token = UUID.randomUUID().toString();
    requestsByToken.put(token, new AtomicInteger());
    send(exchange, 200, Map.of("accessToken", token));
  }

  private void serp(HttpExchange exchange) throws IOException {
    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
    AtomicInteger requests = authorization == null
        ? null : requestsByToken.get(authorization.replaceFirst("^Bearer ", ""));
    if (requests == null) {
      send(exchange, 401, new ErrorResponse(401, "Not signed in"));
      return;
    }
    if (requests.incrementAndGet() > quota) {
      send(exchange, 429, new QuotaExceededErrorResponse(429, "Quota exceeded", quota,
          LocalDate.now().plusDays(1).atStartOfDay()));
      return;
    }
    String path = exchange.getRequestURI().getPath().substring("/serp/v1/".length());
    Map<String, String> query = query(exchange);
    if (path.equals("get-serp") || path.equals("get-serps")) {
      String keyword = query.get("keyword");
      String searchEngine = query.get("searchEngine");
      String region = query.get("region");
      if (isBlank(keyword) || isBlank(searchEngine) || isBlank(region)) {
        send(exchange, 400, new ErrorResponse(400, "keyword, searchEngine and region are required"));
      } else if (path.equals("get-serps")) {
        send(exchange, 200, pages(keyword, searchEngine, region));
      } else {
        String checkDate = query.get("checkDate");
        SerpResult page = checkDate == null ? latest(keyword, searchEngine, region)
            : pages(keyword, searchEngine, region).stream()
                .filter(p -> p.getCheckDate().equals(LocalDate.parse(checkDate))).findFirst().orElse(null);
        send(exchange, 200, page == null ? List.of() : page.getResults());
      }
    } else if (path.equals("tasks") && exchange.getRequestMethod().equals("POST")) {
      String taskId = String.valueOf(lastTaskId.incrementAndGet());
      tasks.put(taskId, objectMapper.readValue(exchange.getRequestBody(), TaskRequest.class));
      pollsByTask.put(taskId, new AtomicInteger());
      send(exchange, 200, new TaskResponse(taskId, "v1/tasks/" + taskId));
    } else {
      String[] parts = path.split("/");
      TaskRequest task = parts[0].equals("tasks") && parts.length > 1 ? tasks.get(parts[1]) : null;
      if (task == null) {
        send(exchange, 404, new ErrorResponse(404, "Not found: " + path));
      } else if (parts.length > 2) {
        send(exchange, 200, new TaskResultResponse(parts[1], task.getKeywords().stream()
            .map(keyword -> latest(keyword, task.getSearchEngine(), task.getRegion()))
            .collect(Collectors.toList())));
      } else {
        TaskStatus status = status(parts[1], task);
        send(exchange, 200, new TaskStatusResponse(parts[1], status,
            status == TaskStatus.DONE ? "v1/tasks/" + parts[1] + "/result" : null));
      }
    }
  }

  private TaskStatus status(String taskId, TaskRequest task) {
    if (task.getKeywords().stream()
        .anyMatch(keyword -> latest(keyword, task.getSearchEngine(), task.getRegion()) == null)) {
      return TaskStatus.FAILED;
    }
    int polls = pollsByTask.get(taskId).incrementAndGet();
    return polls == 1 ? TaskStatus.PENDING : polls == 2 ? TaskStatus.RUNNING : TaskStatus.DONE;
  }

  /** The latest page held for a keyword, engine and region, or {@code null}. */
  private SerpResult latest(String keyword, String searchEngine, String region) {
    List<SerpResult> pages = pages(keyword, searchEngine, region);
    return pages.isEmpty() ? null : pages.get(pages.size() - 1);
  }

  /** The pages held for a keyword, engine and region, oldest first. */
  private List<SerpResult> pages(String keyword, String searchEngine, String region) {
    return serps.stream()
        .filter(serp -> serp.getKeyword().equals(keyword)
            && serp.getSearchEngine().equals(searchEngine) && serp.getRegion().equals(region))
        .sorted(Comparator.comparing(SerpResult::getCheckDate))
        .collect(Collectors.toList());
  }

  private static Map<String, String> query(HttpExchange exchange) {
    Map<String, String> query = new HashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    for (String param : raw == null ? new String[0] : raw.split("&")) {
      String[] nameAndValue = param.split("=", 2);
      query.put(URLDecoder.decode(nameAndValue[0], StandardCharsets.UTF_8),
          nameAndValue.length < 2 ? "" : URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8));
    }
    return query;
  }

  private static boolean isBlank(String value) {
    return value == null || value.isBlank();
  }

  private void send(HttpExchange exchange, int status, Object body) throws IOException {
    byte[] bytes = objectMapper.writeValueAsBytes(body);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
