/*
 * A Dagger factory that builds a BackupWorker.Factory from five providers. The providers are
 * stored as given and forwarded without being resolved.
 */
package com.lornenix.maxnote.service.backup;

import app.backup.BackupComponents;
import app.backup.BackupMediaWork;
import app.backup.BackupStatusStore;
import app.backup.BackupWork;
import app.init.AppPreferences;
import app.injection.android.WorkerFactoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackupWorkerFactory implements Factory<WorkerFactoryProvider> {
    /**
     * The field names differ from the types they hold: localStorageProvider holds
     * BackupComponents, driveProvider BackupStatusStore, googleAccountProvider AppPreferences,
     * notificationProvider BackupWork and fileManagerProvider BackupMediaWork.
     */
    public final Provider<BackupComponents> localStorageProvider;
    public final Provider<BackupStatusStore> driveProvider;
    public final Provider<AppPreferences> googleAccountProvider;
    public final Provider<BackupWork> notificationProvider;
    public final Provider<BackupMediaWork> fileManagerProvider;

    public BackupWorkerFactory(Provider<BackupComponents> lazy,
                               Provider<BackupStatusStore> lazy2,
                               Provider<AppPreferences> lazy3,
                               Provider<BackupWork> lazy4,
                               Provider<BackupMediaWork> lazy5) {
        this.localStorageProvider = lazy;
        this.driveProvider = lazy2;
        this.googleAccountProvider = lazy3;
        this.notificationProvider = lazy4;
        this.fileManagerProvider = lazy5;
    }

    @Override
    public WorkerFactoryProvider get() {
        return new BackupWorker.Factory(localStorageProvider, driveProvider, googleAccountProvider,
                notificationProvider, fileManagerProvider);
    }
}
