/*
 * Builds NotificationProviders from a single slot of the inherited fieldArray, the optional email
 * provider at index 0. It patches over an optional existing value, or requires the slot when there
 * is none.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[thrift] class NotificationProvidersStructBuilder(instance: _root_.scala.Option[NotificationProviders], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[NotificationProviders](fieldTypes) {

  // Unset fields fall back to the instance's values; without an
  // instance every field must have been set.
  def build(): NotificationProviders = instance match {
    case _root_.scala.Some(instanceValue) =>
      NotificationProviders(
        email = if (fieldArray(0) == null) instanceValue.email else fieldArray(0).asInstanceOf[_root_.scala.Option[EmailProvider]]
      )
    case _root_.scala.None =>
      // With only one slot, this check just tests email. To build a value with no email provider,
      // the slot must hold None, not be left null.
      if (fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("NotificationProviders"))
      NotificationProviders(
        email = fieldArray(0).asInstanceOf[_root_.scala.Option[EmailProvider]]
      )
  }
}
