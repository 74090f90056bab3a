package app.model2

/**
 * The app's HTTP API, created by [RetrofitProvider] for the chosen host. Its endpoints come with
 * the jobs that call them.
 */
interface ApiService
