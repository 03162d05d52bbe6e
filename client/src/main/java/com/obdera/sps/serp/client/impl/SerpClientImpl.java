package com.obdera.sps.serp.client.impl;

import com.obdera.sps.auth.client.AuthHttpClient;
import com.obdera.sps.auth.client.TokenHolder;
import com.obdera.sps.auth.client.impl.AtomicReferenceTokenHolder;
import com.obdera.sps.httpclient.HttpClient;
import com.obdera.sps.httpclient.HttpRequest;
import com.obdera.sps.httpclient.HttpResponse;
import com.obdera.sps.httpclient.impl.HttpClientImpl;
import com.obdera.sps.httpclient.impl.HttpGetRequest;
import com.obdera.sps.httpclient.impl.HttpPostRequest;
import com.obdera.sps.httpclient.impl.JsonPostData;
import com.obdera.sps.httpclient.impl.UrlBuilder;
import com.obdera.sps.serp.client.SerpClient;
import com.obdera.sps.serp.client.impl.exception.HttpIOException;
import com.obdera.sps.serp.client.impl.exception.QuotaExceededException;
import com.obdera.sps.serp.client.impl.exception.TaskFailedException;
import com.obdera.sps.serp.client.impl.exception.TaskTimeoutException;
import com.obdera.sps.serp.searchengine.SearchEngineObjectMapper;
import com.obdera.sps.serp.web.api.QuotaExceededErrorResponse;
import com.obdera.sps.serp.web.api.result.Result;
import com.obdera.sps.serp.web.api.result.SerpResult;
import com.obdera.sps.serp.web.api.task.TaskRequest;
import com.obdera.sps.serp.web.api.task.TaskResponse;
import com.obdera.sps.serp.web.api.task.TaskResultResponse;
import com.obdera.sps.serp.web.api.task.TaskStatusResponse;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/**
 * Default implementation of {@link SerpClient}.
 * <p> In order to create a new {@code SerpClientImpl} instance use the {@link Builder}:
 * <pre> {@code
 *  SerpClient serpClient = new SerpClientImpl.Builder()
 *    .build("my-personal-id");
 * }</pre>
 * <p> Requests are sent through an {@code AuthHttpClient} wrapping the configured {@code HttpClient}.
 * <p>
 * A response with status 429 raises {@code QuotaExceededException}; any other non-200 response
 * raises {@code HttpIOException} with the response message and status code.
 */
public class SerpClientImpl implements SerpClient {
  private final String baseUrl;
  private final HttpClient httpClient;
  private final long poolingTimeoutSeconds;
  /**
   * Used both to serialize task requests and to parse every response, so its configuration governs
   * both directions.
   */
  private final ObjectMapper objectMapper;


  private SerpClientImpl(HttpClient httpClient, String baseUrl,
      long poolingTimeoutSeconds) {
    this.baseUrl = baseUrl;
    this.httpClient = httpClient;
    this.poolingTimeoutSeconds = poolingTimeoutSeconds;
    this.objectMapper = new SearchEngineObjectMapper();
  }

  /**
   * Submits the task, then polls its status URL until DONE, FAILED or timeout. Every request goes
   * through executeAndDeserialize, so a 429 or another non-200 status can surface from the submit,
   * any poll or the final fetch.
   */
  @Override
  public TaskResultResponse checkSerp(TaskRequest taskRequest) throws IOException,
      InterruptedException {
    String taskUrl = UrlBuilder.url(baseUrl)
        .append("serp")
        .append("v1")
        .append("tasks")
        .build();

    TaskResponse taskResponse =
        executeAndDeserialize(
            new HttpPostRequest(taskUrl,
                new JsonPostData(objectMapper.writeValueAsString(taskRequest))),
            TaskResponse.class);

    // poll the task status once per second until it finishes or the timeout is reached
    int second = 1;
    while (true) {
      // The sleep comes before the first status request, so status is never read right after
      // submission. An interrupt here propagates as InterruptedException.
      Thread.sleep(1000);
      String taskStatusUrl =
          UrlBuilder.url(baseUrl).append("serp").append(false, taskResponse.getStatusUrl())
              .build();

      TaskStatusResponse taskStatusResponse =
          executeAndDeserialize(new HttpGetRequest(taskStatusUrl), TaskStatusResponse.class);

      // A null status makes this switch throw NullPointerException.
      switch (taskStatusResponse.getStatus()) {
        case PENDING:
        case RUNNING:
          second++;
          // The counter starts at 1 and grows before this check. With the default 120, the loop
          // gives up after the 119th pending poll, roughly 119 seconds of sleeping plus request
          // time. Any timeout of 2 or less ends after the first pending poll.
          if (second >=  poolingTimeoutSeconds) {
            throw new TaskTimeoutException(taskResponse.getTaskId());
          }
          continue;
        case FAILED:
          throw new TaskFailedException(taskResponse.getTaskId());
        case DONE:
          String taskResultUrl =
              UrlBuilder.url(baseUrl).append("serp").append(false, taskStatusResponse.getResultUrl())
                  .build();
          return executeAndDeserialize(new HttpGetRequest(taskResultUrl),
              TaskResultResponse.class);
        // Unlike the other outcomes this is not an IOException, so callers catching only
        // IOException will not catch it.
        default:
          throw new IllegalArgumentException("Unsupported tasks status "
              + taskStatusResponse.getStatus());
      }
    }
  }

  @Override
  public List<Result> getSerp(String keyword, String searchEngine, String region)
      throws IOException, InterruptedException {

    String getSerpUrl = UrlBuilder.url(baseUrl)
        .append("serp")
        .append("v1")
        .append("get-serp")
        .queryParam("keyword", keyword)
        .queryParam("searchEngine", searchEngine)
        .queryParam("region", region)
        .build();

    HttpGetRequest request = new HttpGetRequest(getSerpUrl);
    // Arrays.asList gives a fixed-size list backed by the parsed array, so add or remove throws
    // UnsupportedOperationException. An empty JSON array yields an empty list.
    return Arrays.asList(executeAndDeserialize(request, Result[].class));
  }


  @Override
  public List<Result> getSerp(String keyword, String searchEngine, String region,
      LocalDate checkDate) throws IOException, InterruptedException {
    // checkDate must not be null, since the formatter rejects it before any request is sent. It
    // goes out in ISO yyyy-MM-dd form.
    String getSerpUrl = UrlBuilder.url(baseUrl)
        .append("serp")
        .append("v1")
        .append("get-serp")
        .queryParam("keyword", keyword)
        .queryParam("searchEngine", searchEngine)
        .queryParam("region", region)
        .queryParam("checkDate", DateTimeFormatter.ISO_DATE.format(checkDate))
        .build();

    HttpGetRequest request = new HttpGetRequest(getSerpUrl);
    return Arrays.asList(executeAndDeserialize(request, Result[].class));
  }

  @Override
  public List<SerpResult> getSerps(String keyword, String searchEngine, String region)
      throws IOException, InterruptedException {

    String getSerpUrl = UrlBuilder.url(baseUrl)
        .append("serp")
        .append("v1")
        .append("get-serps")
        .queryParam("keyword", keyword)
        .queryParam("searchEngine", searchEngine)
        .queryParam("region", region)
        .build();

    HttpGetRequest request = new HttpGetRequest(getSerpUrl);
    // Same fixed-size list as getSerp.
    return Arrays.asList(executeAndDeserialize(request, SerpResult[].class));
  }


  /**
   * Only status 200 counts as success. Other 2xx codes fall into the default branch and throw
   * HttpIOException.
   */
  private  <T> T executeAndDeserialize(HttpRequest httpRequest,
      Class<T> clazz) throws IOException, InterruptedException {
    HttpResponse httpResponse = httpClient.execute(httpRequest);

    switch (httpResponse.statusCode()) {
      case 200:
        return objectMapper.readValue(httpResponse.body(), clazz);
      // The 429 body must parse as QuotaExceededErrorResponse. If it does not, the Jackson parse
      // error is thrown instead of QuotaExceededException.
      case 429:
        QuotaExceededErrorResponse errorResponse =
            objectMapper.readValue(httpResponse.body(), QuotaExceededErrorResponse.class);
        throw new QuotaExceededException(errorResponse.getLimit(), errorResponse.getResetDate());
      default:
        throw new HttpIOException(httpResponse.message(), httpResponse.statusCode());
    }
  }

  /**
   * Builder for {@code SerpClient}.
   * <p>
   * Unset options get default values, and one of the {@code build} methods
   * returns an initialized instance of serp client.
   */
  public static class Builder {
    private static final String DEFAULT_BASE_URL =
        "http://serp-service.example";
    private static final String DEFAULT_AUTH_URL =
        "http://serp-service.example";

    private static final int DEFAULT_POOLING_TIMEOUT_SEC = 120;

    private HttpClient httpClient;
    private TokenHolder tokenHolder;

    /**
     * -1 marks the value as unset. init replaces only -1 with 120, so an explicit -1 also means
     * the default, while 0 and other negatives are kept as given.
     */
    private long poolingTimeoutSeconds = -1;
    //CHECKSTYLE:OFF
    private String baseUrl;
    private String authBaseUrl;
    //CHECKSTYLE:ON

    /**
     * Configures {@code HttpClient} to be used for requests.
     * If not set, a new {@code HttpClientImpl} is used.
     *
     * @param httpClient httpClient to use for requests
     * @return builder with configured http client
     */
    public Builder setHttpClient(HttpClient httpClient) {
      this.httpClient = httpClient;
      return this;
    }

    /**
     * Depending on implementation of the {@code TokenHolder}, the access
     * token will be stored in its internal storage; the {@code TokenHolder}
     * implementation will decide where exactly token will be stored,
     * thus, it is user responsibility to clean tokens storage after client using
     * if the storage is persistent.
     * If not set, an {@code AtomicReferenceTokenHolder} is used.
     *
     * @param tokenHolder the tokenholder to use as client's tokens storage
     * @return builder with configured tokenholder
     */
    public Builder setTokenHolder(TokenHolder tokenHolder) {
      this.tokenHolder = tokenHolder;
      return this;
    }

    /**
     * Defines the base url of the serp service.
     *
     * @param baseUrl base url of the service
     * @return modified builder
     */
    public Builder setBaseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    /**
     * Defines max time in which the user waits the result of his serp-task.
     * The task status is polled once per second.
     *
     * @param poolingTimeoutSeconds max number of seconds to wait for the result, default = 120
     * @return builder with configured timeout
     */
    public Builder setPoolingTimeoutSeconds(long poolingTimeoutSeconds) {
      this.poolingTimeoutSeconds = poolingTimeoutSeconds;
      return this;
    }

    /**
     * Defines the base url of the auth service.
     *
     * @param authBaseUrl base url of the auth service
     * @return modified builder
     */
    public Builder setAuthBaseUrl(String authBaseUrl) {
      this.authBaseUrl = authBaseUrl;
      return this;
    }

    /**
     * Builds the SerpClient authenticating with a registration name and key,
     * all unset parameters default.
     *
     * @param regName your registration name
     * @param regKey your registration password/key
     * @return initialized serp client
     */
    public SerpClient build(String regName, String regKey) {
      init();
      // The client only ever holds the AuthHttpClient wrapper, so every request, including status
      // polls, passes through it.
      return new SerpClientImpl(
          new AuthHttpClient(
              httpClient,
              tokenHolder,
              authBaseUrl,
              regName,
              regKey),
          baseUrl,
          poolingTimeoutSeconds);
    }

    /**
     * Builds the SerpClient authenticating with a personal id,
     * all unset parameters default.
     *
     * @param personalId your personal id
     * @return initialized serp client
     */
    public SerpClient build(String personalId) {
      init();
      return new SerpClientImpl(
          new AuthHttpClient(
              httpClient,
              tokenHolder,
              authBaseUrl,
              personalId),
          baseUrl,
          poolingTimeoutSeconds);
    }

    /**
     * Defaults are written into the builder's own fields. Later builds from the same builder
     * therefore reuse the same HttpClientImpl and AtomicReferenceTokenHolder, and the clients
     * share them.
     */
    private void init() {
      if (baseUrl == null) {
        baseUrl = DEFAULT_BASE_URL;
      }
      if (authBaseUrl == null) {
        authBaseUrl = DEFAULT_AUTH_URL;
      }
      if (poolingTimeoutSeconds == -1) {
        poolingTimeoutSeconds = DEFAULT_POOLING_TIMEOUT_SEC;
      }
      if (tokenHolder == null) {
        tokenHolder = new AtomicReferenceTokenHolder();
      }
      if (httpClient == null) {
        httpClient = new HttpClientImpl();
      }
    }
  }
}
