/*
 * Derives an unread count from the leaderboard feed and a stored read time, and serves it through
 * the timer interface.
 */
package app.core

import app.model2.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Counts the donation feed items bought after the last read time, for the feed tab's badge.
 */
class UnreadZalriNoService(
    leaderboardService: LeaderboardRepository,
    private val donateInfoService: DonateInfoService
) : TimerRepository {

    private val timestampFlow = MutableStateFlow(donateInfoService.prefs.donateInfo.lastReadFeedItemTime)

    /**
     * A failed or empty feed counts 0; with purchase times 100, 200 and 300 and a read time of
     * 150, the count is 2. Eagerly starts collecting at construction.
     */
    private val status: StateFlow<Int> = combine(leaderboardService.feedState, timestampFlow) { feed, time ->
        feed.getOrNull()?.count { it.purchaseTime > time } ?: 0
    }.stateIn(CoroutineScope(SupervisorJob() + Dispatchers.Default), SharingStarted.Eagerly, 0)

    override fun getCount(): Int = status.value

    override fun getStatus(): StateFlow<Int> = status

    override fun getTimestamp(): Long = timestampFlow.value

    /**
     * Saves to the preferences first, then updates the flow, which recounts the badge.
     */
    override fun setTimestamp(timestamp: Long) {
        donateInfoService.prefs.donateInfo = donateInfoService.prefs.donateInfo.copy(lastReadFeedItemTime = timestamp)
        timestampFlow.value = timestamp
    }
}
