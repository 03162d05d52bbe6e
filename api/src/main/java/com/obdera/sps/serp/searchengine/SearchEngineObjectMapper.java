/*
 * Jackson mapper for java.time types: the registered JavaTimeModule handles LocalDate and
 * LocalDateTime, and dates are written as ISO-8601 text rather than number arrays.
 */
package com.obdera.sps.serp.searchengine;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

public class SearchEngineObjectMapper extends ObjectMapper {

    public SearchEngineObjectMapper() {
        registerModule(new JavaTimeModule());
        disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
    }
}
