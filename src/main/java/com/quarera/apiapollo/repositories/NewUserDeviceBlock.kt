/*
 * Stateless callback that hands the value 0 to whatever ValueSink it receives.
 */
package com.quarera.apiapollo.repositories

import app.logging.ValueSink

internal object NewUserDeviceBlock : Function1<ValueSink<Int>, Unit> {

  override fun invoke(it: ValueSink<Int>) {
    it.accept(0)
  }
}
