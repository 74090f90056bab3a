package app.injection

/**
 * Module of the bindings that AppComponent builds lazily (network, remote config). It holds
 * nothing: the component builds each binding from its class's constructor.
 */
class ComponentModule
