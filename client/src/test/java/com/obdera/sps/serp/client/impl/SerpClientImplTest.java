/*
 * Before each test a new SerpServiceStub is started on a free port, with a quota of five requests
 * per token, and it is stopped after the test. Task ids therefore restart at 1, and request counts
 * at 0, in every test. The builder points both the SERP base url and the sign-in base url at that
 * one server.
 */
package com.obdera.sps.serp.client.impl;

import com.obdera.sps.auth.client.TokenHolder;
import com.obdera.sps.auth.client.impl.AtomicReferenceTokenHolder;
import com.obdera.sps.serp.client.SerpClient;
import com.obdera.sps.serp.client.impl.exception.HttpIOException;
import com.obdera.sps.serp.client.impl.exception.QuotaExceededException;
import com.obdera.sps.serp.client.impl.exception.TaskFailedException;
import com.obdera.sps.serp.client.impl.exception.TaskTimeoutException;
import com.obdera.sps.serp.searchengine.ResultType;
import com.obdera.sps.serp.stub.SerpServiceStub;
import com.obdera.sps.serp.web.api.result.Result;
import com.obdera.sps.serp.web.api.result.SerpResult;
import com.obdera.sps.serp.web.api.task.TaskRequest;
import com.obdera.sps.serp.web.api.task.TaskResultResponse;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs each job of the client against the stand-in of the SERP service, whose data is the
 * shipped {@code serps.json}.
 */
class SerpClientImplTest {
  private static final String SHOES = "running shoes";

  private SerpServiceStub stub;

  @BeforeEach
  void startStub() throws Exception {
    // --port=0 lets the system pick a free port, which url() then reports.
    stub = SerpServiceStub.start("--port=0", "--quota=5");
  }

  @AfterEach
  void stopStub() {
    stub.stop();
  }

  private SerpClientImpl.Builder builder() {
    return new SerpClientImpl.Builder().setBaseUrl(stub.url()).setAuthBaseUrl(stub.url());
  }

  private SerpClient client() {
    // These match the registration name and key that SerpServiceStub accepts by default.
    return builder().build("demo", "demo-key");
  }

  private static List<String> urls(List<Result> results) {
    return results.stream().map(Result::getUrl).collect(Collectors.toList());
  }

  @Test
  void getsLatestAndDatedSerpsAndAllSerpsOfAKeyword() throws Exception {
    SerpClient client = client();

    // Without a date, SerpServiceStub answers with the page that has the latest check date.
    List<Result> latest = client.getSerp(SHOES, "google", "us");
    assertEquals(List.of("https://runners.example/best-shoes", "https://store.example/running-shoes",
        "https://shoes.example/running"), urls(latest));
    assertEquals(ResultType.ADS, latest.get(1).getType());
    assertEquals(1, latest.get(1).getPositionInBlock());

    // With a date, only the page checked on that date is answered, or an empty list when there is
    // none.
    List<Result> dated = client.getSerp(SHOES, "google", "us", LocalDate.of(2026, 11, 1));
    assertEquals("https://shoes.example/running", dated.get(0).getUrl());
    assertEquals(ResultType.FEATURED_SNIPPET, dated.get(1).getType());

    List<SerpResult> all = client.getSerps(SHOES, "google", "uk");
    // Pages come sorted by check date, oldest first, as SerpServiceStub sorts them.
    assertEquals(List.of(LocalDate.of(2026, 11, 15), LocalDate.of(2026, 12, 1)),
        all.stream().map(SerpResult::getCheckDate).collect(Collectors.toList()));
    assertEquals("https://shoes.example/uk/running", all.get(0).getResults().get(0).getUrl());
  }

  @Test
  void checkSerpGivesTheLatestPageOfEachKeyword() throws Exception {
    TaskResultResponse response = client().checkSerp(
        new TaskRequest(List.of(SHOES, "coffee grinder"), "google", "us"));

    // Result pages follow the order of the keywords in the request.
    assertEquals(List.of(SHOES, "coffee grinder"), response.getResults().stream()
        .map(SerpResult::getKeyword).collect(Collectors.toList()));
    assertTrue(response.getResults().stream()
        .allMatch(page -> page.getCheckDate().equals(LocalDate.of(2026, 12, 1))));
  }

  @Test
  void checkSerpFailsOrTimesOut() {
    // A keyword without any page makes the stub report FAILED on the first status poll. As the
    // first task on this server, the task gets id 1.
    TaskFailedException failed = assertThrows(TaskFailedException.class, () -> client()
        .checkSerp(new TaskRequest(List.of(SHOES, "unknown keyword"), "google", "us")));
    assertEquals("1", failed.getTaskId());

    // The stub reports PENDING, then RUNNING, and DONE only from the third status poll. With a
    // two-second limit the client is expected to give up first; this second task on the server
    // gets id 2.
    TaskTimeoutException timedOut = assertThrows(TaskTimeoutException.class, () -> builder()
        .setPoolingTimeoutSeconds(2).build("demo", "demo-key")
        .checkSerp(new TaskRequest(List.of(SHOES), "google", "us")));
    assertEquals("2", timedOut.getTaskId());
  }

  @Test
  void signsInWithPersonalIdRefusesWrongKeyAndRenewsUnknownToken() throws Exception {
    // The single argument matches the stub's default personal id.
    assertEquals(3, builder().build("demo-id").getSerp(SHOES, "google", "us").size());

    // The token endpoint answers a wrong key with 401, which surfaces as HttpIOException before
    // any page is fetched.
    HttpIOException refused = assertThrows(HttpIOException.class,
        () -> builder().build("demo", "wrong-key").getSerp(SHOES, "google", "us"));
    assertEquals(401, refused.getStatusCode());

    TokenHolder tokenHolder = new AtomicReferenceTokenHolder();
    // The stub answers an unknown token with 401. The asserts expect the client to sign in again,
    // succeed, and store a new token in this holder.
    tokenHolder.setToken("unknown-token");
    SerpClient client = builder().setTokenHolder(tokenHolder).build("demo", "demo-key");
    assertEquals(3, client.getSerp(SHOES, "google", "us").size());
    assertNotEquals("unknown-token", tokenHolder.getToken());
  }

  @Test
  void answersPastTheQuotaAndToABlankKeywordAreErrors() throws Exception {
    SerpClient client = client();
    // The stub counts a request against the quota before checking its parameters, so this 400
    // answer uses the first of the five requests.
    HttpIOException badRequest = assertThrows(HttpIOException.class,
        () -> client.getSerp(" ", "google", "us"));
    assertEquals(400, badRequest.getStatusCode());

    // These four calls bring the count to 5. The next call is the sixth, and since 6 > 5 it is
    // answered 429.
    for (int i = 0; i < 4; i++) {
      client.getSerps(SHOES, "google", "us");
    }
    QuotaExceededException exceeded = assertThrows(QuotaExceededException.class,
        () -> client.getSerps(SHOES, "google", "us"));
    assertEquals(5, exceeded.getLimit());
    // The stub sets the reset time to the start of the next day.
    assertEquals(LocalDate.now().plusDays(1).atStartOfDay(), exceeded.getResetDate());
  }
}
