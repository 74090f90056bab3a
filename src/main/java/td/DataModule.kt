package td

/**
 * Module of the data bindings (database, repositories). It holds nothing: the component builds
 * each binding from its class's constructor.
 */
class DataModule
