/*
 * Keeps the token in memory; the AtomicReference makes a token set by one thread visible to the
 * others.
 */
package com.obdera.sps.auth.client.impl;

import com.obdera.sps.auth.client.TokenHolder;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Default {@link TokenHolder}: keeps the token in memory.
 */
public class AtomicReferenceTokenHolder implements TokenHolder {
  private final AtomicReference<String> token = new AtomicReference<>();

  @Override
  public String getToken() {
    return token.get();
  }

  @Override
  public void setToken(String token) {
    this.token.set(token);
  }
}
