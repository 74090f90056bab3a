/*
 * A Dagger factory that gives out a new CopyFilesWorker.CopyFilesWorkerFactory. That factory is
 * wired with an AnalyticsLogger provider and an AttachmentFileStore provider, which are passed on
 * as providers rather than as resolved instances.
 */
package com.lornenix.maxnote.service;

import app.core.AttachmentFileStore;
import app.injection.android.WorkerFactoryProvider;
import app.notes.util.AnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyFilesWorkerFactory implements Factory<WorkerFactoryProvider> {
    /**
     * Holds the AnalyticsLogger provider whatever its name says; the next field holds the
     * AttachmentFileStore provider.
     */
    public final Provider<AnalyticsLogger> fileRepositoryProvider;
    public final Provider<AttachmentFileStore> preferencesProvider;

    public CopyFilesWorkerFactory(
            Provider<AnalyticsLogger> lazy,
            Provider<AttachmentFileStore> preferencesProvider) {
        this.fileRepositoryProvider = lazy;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public WorkerFactoryProvider get() {
        return new CopyFilesWorker.CopyFilesWorkerFactory(fileRepositoryProvider, preferencesProvider);
    }
}
