/*
 * Builds SeriesColour from an Int index in slot 0 and a hex code string in slot 1, taking null
 * slots from a base instance when one is present.
 */
package com.gu.contentatom.thrift.atom.chart

import com.twitter.scrooge.{
  InvalidFieldsException,
  StructBuilder
}
import scala.reflect.ClassTag

private[chart] class SeriesColourStructBuilder(instance: Option[SeriesColour], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[SeriesColour](fieldTypes) {
  def build(): SeriesColour = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _instance = instance.get
      SeriesColour(
    if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[Int] else _instance.index,
    if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[String] else _instance.hexCode
      )
    } else {
      // Without this check, a missing index would cast to 0 and pass as a real series position.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("SeriesColour"))
      SeriesColour(
    index = _fieldArray(0).asInstanceOf[Int],
    hexCode = _fieldArray(1).asInstanceOf[String]
      )
    }
  }
}
