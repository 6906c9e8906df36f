/*
 * Builds a ProfileItem from two positional slots, title at 0 and body at 1, laying the set slots
 * over a base instance or, without one, requiring both.
 */
package com.gu.contentatom.thrift.atom.profile

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

/**
  * See notes on InteractiveAtomStructBuilder
  */
private[profile]class ProfileItemStructBuilder(instance: Option[ProfileItem], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[ProfileItem](fieldTypes) {

  def build() = {
    val _fieldArray = fieldArray
    instance.map { instanceValue =>
      ProfileItem(
        title =
          if (_fieldArray(0) == null) {
            instanceValue.title
          } else {
            _fieldArray(0).asInstanceOf[Option[String]]
          }
        ,
        body =
          if (_fieldArray(1) == null) {
            instanceValue.body
          } else {
            _fieldArray(1).asInstanceOf[String]
          }

      )
    } getOrElse {
      // Leaving title null throws here even though its type is Option, so an untitled item needs
      // None in slot 0.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("ProfileItem"))
      ProfileItem(
        title = _fieldArray(0).asInstanceOf[Option[String]],
        body = _fieldArray(1).asInstanceOf[String]

      )
    }
  }
}
