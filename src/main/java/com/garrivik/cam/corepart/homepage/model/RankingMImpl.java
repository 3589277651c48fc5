/*
 * Implements the empty RankingM contract and holds no state or behaviour.
 */
package com.garrivik.cam.corepart.homepage.model;

public class RankingMImpl implements RankingM {

}
