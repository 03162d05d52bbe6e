/*
 * Command-line demo that builds a SerpClient from the arguments and prints SERP results for one
 * keyword, search engine and region. It prints the latest SERP, the SERP on an optional date,
 * every stored SERP, then the results of a new check task, passing each result list to print.
 */
package com.obdera.sps.serp.example;

import com.obdera.sps.serp.client.SerpClient;
import com.obdera.sps.serp.client.impl.SerpClientImpl;
import com.obdera.sps.serp.web.api.result.Result;
import com.obdera.sps.serp.web.api.result.SerpResult;
import com.obdera.sps.serp.web.api.task.TaskRequest;

import java.time.LocalDate;
import java.util.List;

/**
 * Prints the SERPs of a keyword and the result of a check task for it.
 * <p> Arguments: {@code <baseUrl> <regName> <regKey> <keyword> <searchEngine> <region> [checkDate]}.
 */
public class SerpClientExample {

  /**
   * Arguments are read by index without a count check, so fewer than six throws
   * ArrayIndexOutOfBoundsException.
   */
  public static void main(String[] args) throws Exception {
    String keyword = args[3];
    String searchEngine = args[4];
    String region = args[5];
    // The same base URL serves both API and authentication calls.
    SerpClient client = new SerpClientImpl.Builder()
        .setBaseUrl(args[0])
        .setAuthBaseUrl(args[0])
        .build(args[1], args[2]);

    System.out.println("Latest SERP of '" + keyword + "':");
    print(client.getSerp(keyword, searchEngine, region));
    if (args.length > 6) {
      System.out.println("SERP on " + args[6] + ":");
      // LocalDate.parse accepts only ISO yyyy-MM-dd text and throws DateTimeParseException
      // otherwise.
      print(client.getSerp(keyword, searchEngine, region, LocalDate.parse(args[6])));
    }
    List<SerpResult> serps = client.getSerps(keyword, searchEngine, region);
    System.out.println("All SERPs:" + (serps.isEmpty() ? " (none)" : ""));
    for (SerpResult serp : serps) {
      System.out.println(" " + serp.getCheckDate() + ":");
      print(serp.getResults());
    }
    System.out.println("Check task:");
    for (SerpResult serp : client.checkSerp(
        new TaskRequest(List.of(keyword), searchEngine, region)).getResults()) {
      System.out.println(" " + serp.getKeyword() + " on " + serp.getCheckDate() + ":");
      print(serp.getResults());
    }
  }

  private static void print(List<Result> results) {
    if (results.isEmpty()) {
      System.out.println("  (no results)");
    }
    for (Result result : results) {
      // The block position is appended only when non-null, giving lines like "  3. url (type 2)".
      System.out.println("  " + result.getPosition() + ". " + result.getUrl() + " (" + result.getType()
          + (result.getPositionInBlock() == null ? "" : " " + result.getPositionInBlock()) + ")");
    }
  }
}
