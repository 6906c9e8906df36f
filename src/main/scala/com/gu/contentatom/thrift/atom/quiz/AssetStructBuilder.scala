/*
 * Builds a quiz Asset from two string slots, type at 0 and data at 1, using the base instance's
 * value for any null slot when a base is given.
 */
package com.gu.contentatom.thrift.atom.quiz

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

/**
  * See notes on InteractiveAtomStructBuilder
  */
private[quiz]class AssetStructBuilder(instance: Option[Asset], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Asset](fieldTypes) {

  def build() = {
    val _fieldArray = fieldArray
    instance.map { instanceValue =>
      Asset(
        `type` =
          if (_fieldArray(0) == null) {
            instanceValue.`type`
          } else {
            _fieldArray(0).asInstanceOf[String]
          }
        ,
        data =
          if (_fieldArray(1) == null) {
            instanceValue.data
          } else {
            _fieldArray(1).asInstanceOf[String]
          }

      )
    } getOrElse {
      // With no base both strings must be set, and a null in either slot throws before the Asset
      // is built.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Asset"))
      Asset(
        `type` = _fieldArray(0).asInstanceOf[String],
        data = _fieldArray(1).asInstanceOf[String]

      )
    }
  }
}
