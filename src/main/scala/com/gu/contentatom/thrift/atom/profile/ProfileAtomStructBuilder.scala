/*
 * Builds a ProfileAtom from four positional slots (typeLabel, headshot, items, entity). Any null
 * slot is taken from the base instance when one exists, and any null slot is rejected when none
 * does.
 */
package com.gu.contentatom.thrift.atom.profile

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

/**
  * See notes on InteractiveAtomStructBuilder
  */
private[profile]class ProfileAtomStructBuilder(instance: Option[ProfileAtom], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[ProfileAtom](fieldTypes) {

  def build() = {
    val _fieldArray = fieldArray
    instance.map { instanceValue =>
      ProfileAtom(
        typeLabel =
          if (_fieldArray(0) == null) {
            instanceValue.typeLabel
          } else {
            // Because of erasure this cast checks only that the value is an Option; the String
            // element type is not verified here.
            _fieldArray(0).asInstanceOf[Option[String]]
          }
        ,
        headshot =
          if (_fieldArray(1) == null) {
            instanceValue.headshot
          } else {
            _fieldArray(1).asInstanceOf[Option[String]]
          }
        ,
        items =
          if (_fieldArray(2) == null) {
            instanceValue.items
          } else {
            _fieldArray(2).asInstanceOf[Seq[ProfileItem]]
          }
        ,
        entity =
          if (_fieldArray(3) == null) {
            instanceValue.entity
          } else {
            _fieldArray(3).asInstanceOf[Option[String]]
          }

      )
    } getOrElse {
      // Rejecting nulls first means a ProfileAtom is never built with a missing field, so items
      // must be given as a Seq, empty if there are none.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("ProfileAtom"))
      ProfileAtom(
        typeLabel = _fieldArray(0).asInstanceOf[Option[String]],
        headshot = _fieldArray(1).asInstanceOf[Option[String]],
        items = _fieldArray(2).asInstanceOf[Seq[ProfileItem]],
        entity = _fieldArray(3).asInstanceOf[Option[String]]

      )
    }
  }
}
