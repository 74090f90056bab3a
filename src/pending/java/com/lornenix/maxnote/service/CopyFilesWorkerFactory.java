package com.lornenix.maxnote.service;

import app.core.AttachmentFileStore;
import app.notes.util.AnalyticsLogger;

import dj.c_2;

import lj.a_2;

/**
 * Hands both providers unchanged to a new CopyFilesWorker.Factory on every get call.
 */
public final class CopyFilesWorkerFactory implements c_2 {
    public final a_2<AnalyticsLogger> fileRepositoryProvider;
    public final a_2<AttachmentFileStore> preferencesProvider;

    public CopyFilesWorkerFactory(
            a_2<AnalyticsLogger> lazy,
            a_2<AttachmentFileStore> preferencesProvider) {
        this.fileRepositoryProvider = lazy;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // A fresh factory each call; the providers themselves are shared.
        return new CopyFilesWorker.Factory(fileRepositoryProvider, preferencesProvider);
    }
}
