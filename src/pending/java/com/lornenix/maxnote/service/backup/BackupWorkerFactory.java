package com.lornenix.maxnote.service.backup;

import app.backup.BackupComponents;
import app.backup.BackupMediaWork;
import app.backup.BackupStatusStore;
import app.backup.BackupWork;
import app.init.AppPreferences;

import dj.c_2;

import lj.a_2;

/**
 * Holds five providers and passes all of them to a new BackupWorker.Factory each time get is
 * called.
 */
public final class BackupWorkerFactory implements c_2 {
    public final a_2<BackupComponents> localStorageProvider;
    public final a_2<BackupStatusStore> driveProvider;
    public final a_2<AppPreferences> googleAccountProvider;
    public final a_2<BackupWork> notificationProvider;
    public final a_2<BackupMediaWork> fileManagerProvider;

    public BackupWorkerFactory(a_2<BackupComponents> lazy,
                               a_2<BackupStatusStore> lazy2,
                               a_2<AppPreferences> lazy3,
                               a_2<BackupWork> lazy4,
                               a_2<BackupMediaWork> lazy5) {
        this.localStorageProvider = lazy;
        this.driveProvider = lazy2;
        this.googleAccountProvider = lazy3;
        this.notificationProvider = lazy4;
        this.fileManagerProvider = lazy5;
    }

    @Override
    public Object get() {
        // Arguments follow the fields' declaration order, which is also the constructor's order.
        return new BackupWorker.Factory(localStorageProvider, driveProvider, googleAccountProvider,
                notificationProvider, fileManagerProvider);
    }
}
