package c1

/**
 * Module of the app's own bindings. Every binding is built by its class's constructor in
 * AppComponent, so the module holds nothing.
 */
class AppModule
