// Stand-in: Koin 3.1's name for the definition parameters, used by a few view-model providers;
// the app runs on Koin 2.0.1, where the same class is DefinitionParameters.
package org.koin.core.parameter

typealias ParametersHolder = DefinitionParameters
