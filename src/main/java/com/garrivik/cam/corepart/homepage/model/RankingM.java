/*
 * Contract for the ranking model; it declares no methods at all.
 */
package com.garrivik.cam.corepart.homepage.model;

public interface RankingM {
}
