/*
 * Builds a TagUsage from two StructBuilder slots, tag in slot 0 and isLead in slot 1, filling null
 * slots from a base TagUsage when one is given.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag


private[thrift] class TagUsageStructBuilder(instance: Option[TagUsage], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[TagUsage](fieldTypes) {
  def build(): TagUsage = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _instance = instance.get
      TagUsage(
    if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[Tag] else _instance.tag,
    if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Boolean] else _instance.isLead
      )
    } else {
      // With no base, both slots are required. An unset isLead throws here rather than defaulting
      // to false.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("TagUsage"))
      TagUsage(
    tag = _fieldArray(0).asInstanceOf[Tag],
    isLead = _fieldArray(1).asInstanceOf[Boolean]
      )
    }
  }
}
