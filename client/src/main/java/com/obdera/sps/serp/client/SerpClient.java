package com.obdera.sps.serp.client;

import com.obdera.sps.serp.web.api.result.Result;
import com.obdera.sps.serp.web.api.result.SerpResult;
import com.obdera.sps.serp.web.api.task.TaskRequest;
import com.obdera.sps.serp.web.api.task.TaskResultResponse;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;

/**
 * {@code SerpClient} defines public API for making requests to the SERP service over HTTP.
 * <p>
 * For example, in order to get latest SERP results for a single keyword:
 * <pre> {@code
 *  SerpClient client = new SerpClientImpl.Builder().build("my-reg-name", "my-reg-key");
 *  List<Result> results = client.getSerp("my-keyword", "my-search-engine", "my-region");
 *  ...
 * }</pre>
 * <p> In order to create a new {@code SerpClient} instance use the {@code SerpClientImpl.Builder}.
 * {@code SerpClientImpl.Builder} allows specifying various builder options, including the http client
 * to use when communicating with the server, the token holder and the endpoint to send requests to.
 * <pre>
 * {@code
 * SerpClient client = new SerpClientImpl.Builder()
 *     .setHttpClient(myHttpClient)
 *     .build("my-reg-name", "my-reg-key");
 * }
 * </pre>
 * <p> The default token holder ({@code AtomicReferenceTokenHolder}) stores the access token
 * in memory, so in case you want to persist your access token into a file or some other storage
 * you can create your own implementation of the {@code TokenHolder} interface and pass it as shown below.
 * You are responsible for cleaning such storage from acquired tokens if the client
 * is not used anymore.
 * <pre>
 * {@code
 * SerpClient client = new SerpClientImpl.Builder()
 *     .setTokenHolder(persistingTokenHolder)
 *     .build("my-reg-name", "my-reg-key");
 * }
 * </pre>
 *
 */
public interface SerpClient {

  /**
   * Returns list of all possible serp results for the keyword submitted.
   *
   * @param keyword
   *        The keyword to get serp-results for.
   * @param searchEngine
   *        The search engine name where to check serp-results for.
   * @param region
   *        The region where to check serp-results for.
   * @return The list of serp-results.
   * @throws IOException if io error occurs during the request
   * @throws InterruptedException if current thread is interrupted
   */
  List<Result> getSerp(String keyword, String searchEngine, String region) throws IOException,
        InterruptedException;

  /**
   * Returns list of all possible serp results for the keyword submitted.
   *
   * @param keyword
   *        The keyword to get serp-results for.
   * @param searchEngine
   *        The search engine name where to check serp-results for.
   * @param region
   *        The region where to check serp-results for.
   * @param checkDate
   *        Day for which history of Serp results should be returned.
   * @return The list of serp-results.
   * @throws IOException if io error occurs during the request
   * @throws InterruptedException if current thread is interrupted
   */
  List<Result> getSerp(String keyword, String searchEngine, String region, LocalDate checkDate)
                                                                      throws IOException, InterruptedException;

  /**
   * Returns list of all possible serp results for the keyword submitted.
   *
   * @param keyword
   *        The keyword to get serp-results for.
   * @param searchEngine
   *        The search engine name where to check serp-results for.
   * @param region
   *        The region where to check serp-results for.
   * @return The list of serp-results.
   * @throws IOException if io error occurs during the request
   * @throws InterruptedException if current thread is interrupted
   */
  List<SerpResult> getSerps(String keyword, String searchEngine, String region) throws IOException,
        InterruptedException;


  /**
   * Submits a serp-check task and waits for its result.
   *
   * @param taskRequest
   *        TaskRequest
   * @return The result of your task
   * @throws IOException if io error occurs during the request, or the task fails or times out
   * @throws InterruptedException if current thread is interrupted
   */
  TaskResultResponse checkSerp(TaskRequest taskRequest) throws IOException, InterruptedException;

}
